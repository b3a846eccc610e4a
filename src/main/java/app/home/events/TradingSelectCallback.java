/*
 * Delivers the trading-select request's result to TradingSelectViewModel by storing it in
 * cardInfoResult on success, or showing the API error text as a toast on failure.
 */
package app.home.events;

import com.talvilix.app.bean.main.HomeCardInfoBean;
import com.talvilix.app.ui.other.home.TradingSelectViewModel;
import com.yihua.common.core.exception.ApiException;
import api.ApiCallback;
import nc.ToastUtils;

public final class TradingSelectCallback implements ApiCallback {
    public final TradingSelectViewModel model;

    public TradingSelectCallback(TradingSelectViewModel tradingSelectViewModel) {
        this.model = tradingSelectViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast requires the payload to be a HomeCardInfoBean; another type throws
        // ClassCastException before loading is cleared.
        HomeCardInfoBean homeCardInfoBean = (HomeCardInfoBean) obj;
        // Unlike the other callbacks, loading gets FALSE before the result is passed on.
        this.model.loading.setValue(Boolean.FALSE);
        this.model.cardInfoResult.setValue(homeCardInfoBean);
    }

    @Override
    public final void onError(ApiException apiException) {
        ToastUtils.showToast(apiException.getDisplayMessage());
        this.model.loading.setValue(Boolean.FALSE);
    }
}

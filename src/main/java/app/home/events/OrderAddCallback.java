/*
 * Handles the result of an order-add API call for a TradingViewModel. Success publishes the
 * OrderAddBean to orderAddResult, and failure shows the error's display message as a toast. Both
 * paths set loading to false.
 */
package app.home.events;

import com.talvilix.app.bean.home.OrderAddBean;
import com.talvilix.app.ui.other.home.TradingViewModel;
import com.yihua.common.core.exception.ApiException;
import api.ApiCallback;
import nc.ToastUtils;

/**
 * Delivers the created order to TradingViewModel and clears the loading flag.
 */
public final class OrderAddCallback implements ApiCallback {
    public final TradingViewModel model;

    public OrderAddCallback(TradingViewModel tradingViewModel) {
        this.model = tradingViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The payload must be an OrderAddBean, or the cast throws.
        this.model.orderAddResult.setValue((OrderAddBean) obj);
        this.model.loading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onError(ApiException apiException) {
        ToastUtils.showToast(apiException.getDisplayMessage());
        this.model.loading.setValue(Boolean.FALSE);
    }
}

/*
 * Delivers the order detail that TradingSucClickObserver requests. On success it stores the detail
 * in TradingSucViewModel.orderDetailResult; on failure it shows the API error text as a toast.
 * Both paths set loading back to FALSE.
 */
package app.home.events;

import com.talvilix.app.bean.order.OrderDetailBean;
import com.talvilix.app.ui.other.home.TradingSucViewModel;
import com.yihua.common.core.exception.ApiException;
import api.ApiCallback;
import nc.ToastUtils;

public final class TradingSucCallback implements ApiCallback {
    public final TradingSucViewModel model;

    public TradingSucCallback(TradingSucViewModel tradingSucViewModel) {
        this.model = tradingSucViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast requires the payload to be an OrderDetailBean; another type throws before
        // loading is cleared.
        OrderDetailBean orderDetailBean = (OrderDetailBean) obj;
        // The detail is passed on before loading gets FALSE.
        this.model.orderDetailResult.setValue(orderDetailBean);
        this.model.loading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onError(ApiException apiException) {
        ToastUtils.showToast(apiException.getDisplayMessage());
        this.model.loading.setValue(Boolean.FALSE);
    }
}

/*
 * Receives the result of the order detail request: success clears the loading flag and then
 * publishes the detail, while failure shows the error's display message and clears the flag.
 */
package ordercallback;

import com.talvilix.app.bean.order.OrderDetailBean;
import com.talvilix.app.ui.other.order.OrderDetailsViewModel;
import com.yihua.common.core.exception.ApiException;

import api.ApiCallback;
import nc.ToastUtils;

/**
 * Hands the fetched order detail to the detail screen's view model.
 */
public final class OrderDetailCallback implements ApiCallback<OrderDetailBean> {
    public final OrderDetailsViewModel model;

    public OrderDetailCallback(OrderDetailsViewModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(OrderDetailBean detail) {
        model.loading.setValue(false);
        model.orderDetailLiveData.setValue(detail);
    }

    @Override
    public void onError(ApiException e) {
        // On failure orderDetailLiveData is left as it was, so its observers keep the detail they
        // last received.
        ToastUtils.showToast(e.getDisplayMessage());
        model.loading.setValue(false);
    }
}

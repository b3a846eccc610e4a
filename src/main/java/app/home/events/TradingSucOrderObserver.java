/*
 * Chooses the next screen once an order detail arrives. A refused, success or part status opens
 * /order/OrderDetailsActivity for that order number; a null bean or any other status opens
 * /wallet/DealingActivity. The trading-success screen is closed in every case.
 */
package app.home.events;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvilix.app.bean.order.OrderDetailBean;
import com.talvilix.app.ui.other.home.TradingSucActivity;

public final class TradingSucOrderObserver implements Observer {
    public final TradingSucActivity activity;

    public TradingSucOrderObserver(TradingSucActivity tradingSucActivity) {
        this.activity = tradingSucActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderDetailBean orderDetailBean = (OrderDetailBean) obj;
        // For a non-null bean, getStatus must also be non-null, because equals is called on it.
        if (orderDetailBean != null && (orderDetailBean.getStatus().equals("refused") || orderDetailBean.getStatus().equals("success") || orderDetailBean.getStatus().equals("part"))) {
            ARouter.getInstance().build("/order/OrderDetailsActivity").withString("order_no", orderDetailBean.getOrder_no()).navigation();
        } else {
            this.activity.viewModel.navigate("/wallet/DealingActivity");
        }
        this.activity.finish();
    }
}

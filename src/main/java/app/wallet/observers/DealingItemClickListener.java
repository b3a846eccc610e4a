/*
 * Opens the dealing detail screen for a tapped row and passes the row's order number as the
 * order_no extra. The row is read from the adapter's data at the given position and cast to
 * DealingBean; a null entry does nothing.
 */
package app.wallet.observers;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.listener.OnItemClickListener;
import com.talvilix.app.bean.wallet.DealingBean;

/**
 * OnItemClickListener implementation responsible for navigating to detail page from the dealing list.
 */
public final class DealingItemClickListener implements OnItemClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DealingBean dealingBean = (DealingBean) adapter.getData().get(position);
        if (dealingBean != null) {
            ARouter.getInstance().build("/wallet/DealingDetailsActivity")
                    .withString("order_no", dealingBean.getOrder_no())
                    .navigation();
        }
    }
}

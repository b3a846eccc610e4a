/*
 * Renders a loaded DealingDetailBean onto DealingDetailsActivity. It stores the bean, fills the
 * bonus list, schedules the activity's timer task, shows the formatted create time and the order
 * number, and builds the order image grid. A null bean is ignored. Each list is only rebuilt when
 * its data is non-null, so a missing section keeps whatever layout manager and adapter it already
 * had.
 */
package app.wallet.observers;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.AmountBonusAdapter;
import adapter.OrderImageAdapter;
import nc.DateFormatUtils;
import com.talvilix.app.bean.main.CalculatorBean;
import com.talvilix.app.bean.wallet.DealingDetailBean;
import com.talvilix.app.ui.other.wallet.DealingDetailsActivity;
import listener.OrderImageClickListener;

import java.util.List;

/**
 * Observer implementation responsible for rendering dealing detail metadata and list-based views once the backend response is loaded.
 */
public final class DealingDetailObserver implements Observer {

    public final DealingDetailsActivity activity;

    public DealingDetailObserver(DealingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        DealingDetailBean dealingDetailBean = (DealingDetailBean) o;
        if (dealingDetailBean != null) {
            // Stored first so that DealingDetailClickObserver can copy this bean's order number.
            activity.dealingDetail = dealingDetailBean;
            if (dealingDetailBean.getAmount_order_bonus() != null) {
                List<CalculatorBean.AmountOrderBonus> amount_order_bonus = dealingDetailBean.getAmount_order_bonus();
                activity.binding.detailList.setLayoutManager(new LinearLayoutManager(activity));
                AmountBonusAdapter adapter = new AmountBonusAdapter(amount_order_bonus);
                // The currency symbol is set before setAdapter, so it is in place when the rows
                // first bind.
                adapter.currencySymbol = activity.currency;
                androidx.recyclerview.widget.SimpleItemAnimator itemAnimator = (androidx.recyclerview.widget.SimpleItemAnimator) activity.binding.detailList.getItemAnimator();
                if (itemAnimator != null) {
                    // With change animations off, rows update in place instead of cross-fading
                    // when the adapter reports item changes.
                    itemAnimator.setSupportsChangeAnimations(false);
                }
                activity.binding.detailList.setAdapter(adapter);
            }
            // Each non-null update posts timerTask again, to run after 1000 ms.
            activity.handler.postDelayed(activity.timerTask, 1000);

            // The create time is reformatted to yyyy-MM-dd HH:mm:ss only when it is present; an
            // empty value leaves amountText unchanged.
            if (!TextUtils.isEmpty(dealingDetailBean.getCreate_time())) {
                activity.binding.amountText.setText(DateFormatUtils.format(dealingDetailBean.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
            }
            activity.binding.titleText.setText(dealingDetailBean.getOrder_no());

            if (dealingDetailBean.getOrder_images() != null) {
                // Seven images per row; for example, 10 images fill two rows of 7 and 3.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 7);
                activity.binding.recordList.setLayoutManager(gridLayoutManager);
                activity.adapter = new OrderImageAdapter(activity, dealingDetailBean.getOrder_images());
                activity.binding.recordList.setAdapter(activity.adapter);
                activity.adapter.setOnItemClickListener(new OrderImageClickListener());
            }
        }
    }
}

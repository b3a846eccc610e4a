/*
 * Binds each DealingBean to a row of item_dealing, showing its order number as given and its
 * creation time formatted by DateFormatUtils.
 */
package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvilix.app.R;
import com.talvilix.app.bean.wallet.DealingBean;

import java.util.List;

import nc.DateFormatUtils;

/**
 * Rows of the orders in process: order number and the time each was placed.
 */
public final class DealingAdapter extends BaseQuickAdapter<DealingBean, BaseViewHolder> {

    public DealingAdapter(List<DealingBean> dealings) {
        super(R.layout.item_dealing, dealings);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DealingBean dealing) {
        holder.setText(R.id.tv_order_no, dealing.getOrder_no());
        // HH gives a 24-hour clock, so a 3 pm order reads 15:00:00.
        holder.setText(R.id.tv_order_time, DateFormatUtils.format(dealing.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
    }
}

/*
 * Binds each FailCdkeysBean to a row of item_order_details_failed: the code in tv_code and its
 * refusal reason in tv_content, both as given.
 */
package adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvilix.app.R;
import com.talvilix.app.bean.order.OrderDetailBean;

import java.util.List;

/**
 * The refused codes of an order, each with the reason it was refused.
 */
public final class OrderFailAdapter extends BaseQuickAdapter<OrderDetailBean.FailCdkeysBean, BaseViewHolder> {

    public OrderFailAdapter(Context context, List<OrderDetailBean.FailCdkeysBean> failCdKeys) {
        super(R.layout.item_order_details_failed, failCdKeys);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderDetailBean.FailCdkeysBean failCdKey) {
        // The texts are set without formatting, so each row shows exactly what the bean holds.
        holder.setText(R.id.tv_code, failCdKey.getCdkey());
        holder.setText(R.id.tv_content, failCdKey.getRefused_reason());
    }
}

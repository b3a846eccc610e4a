/*
 * Binds each CdKeysBean to a row of item_order_details: the code, and its amount after the user's
 * currency symbol, formatted by StringUtils.formatPrice.
 */
package adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvilix.app.R;
import com.talvilix.app.bean.order.CdKeysBean;

import java.util.List;

import nc.StringUtils;
import user.UserManager;

/**
 * The accepted codes of an order, each with the amount paid for it.
 */
public final class OrderSuccessAdapter extends BaseQuickAdapter<CdKeysBean, BaseViewHolder> {

    public OrderSuccessAdapter(Context context, List<CdKeysBean> cdKeys) {
        super(R.layout.item_order_details, cdKeys);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CdKeysBean cdKey) {
        holder.setText(R.id.tv_code, cdKey.getCdkey());
        // The symbol is read from UserManager at each bind, so rows bound after a change show the
        // new symbol.
        holder.setText(R.id.tv_amount, UserManager.getInstance().getCurrencySymbol() + StringUtils.formatPrice(cdKey.getAmount()));
    }
}

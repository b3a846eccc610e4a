/*
 * Binds each WalletLogBean to a row of item_wallet_log. The name and order status are shown as
 * given, the time is formatted by DateFormatUtils, and the amount by StringUtils.formatPrice.
 */
package adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvilix.app.R;
import com.talvilix.app.bean.wallet.WalletLogBean;

import java.util.List;

import nc.DateFormatUtils;
import nc.StringUtils;

/**
 * Rows of the money records (wallet tab and balance-change history): name, time, amount and
 * status of each record.
 */
public final class WalletLogAdapter extends BaseQuickAdapter<WalletLogBean, BaseViewHolder> {

    public WalletLogAdapter(Context context, List<WalletLogBean> logs) {
        super(R.layout.item_wallet_log, logs);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WalletLogBean log) {
        holder.setText(R.id.tv_log_name, log.getName());
        holder.setText(R.id.tv_log_time, DateFormatUtils.format(log.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        // Unlike the reward rows, no sign or currency symbol is added here.
        holder.setText(R.id.tv_log_amount, StringUtils.formatPrice(log.getAmount()));
        // The status string goes straight into the view with no mapping.
        holder.setText(R.id.tv_log_status, log.getOrder_status());
    }
}

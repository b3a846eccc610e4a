/*
 * Binds each UserRebateListBean to a row of item_reward_details: the username, the creation time
 * in yyyy-MM-dd HH:mm:ss, and the amount with a plus sign.
 */
package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvilix.app.R;
import com.talvilix.app.bean.wallet.RebateListBean;

import java.util.List;

import nc.DateFormatUtils;
import nc.StringUtils;

/**
 * Rows of the reward history: who or what earned the reward, when, and how much.
 */
public final class RewardDetailsAdapter extends BaseQuickAdapter<RebateListBean.UserRebateListBean, BaseViewHolder> {

    public RewardDetailsAdapter(List<RebateListBean.UserRebateListBean> rewards) {
        super(R.layout.item_reward_details, rewards);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RebateListBean.UserRebateListBean reward) {
        holder.setText(R.id.tv_reward_name, reward.getUsername());
        holder.setText(R.id.tv_reward_time, DateFormatUtils.format(reward.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        // Uses StringUtils.formatMoney, not formatPrice as the other amount rows do, and adds "+"
        // with no currency symbol.
        holder.setText(R.id.tv_reward_amount, "+" + StringUtils.formatMoney(reward.getAmount()));
    }
}

/*
 * Fills the reward screen from one rebate summary. It shows the amount still needed before a
 * transfer, the current rebate, the first-order and referral bonuses, the reward tier list, the
 * invited count and the total. The resource strings carry literal sample numbers and a sample
 * currency sign, which are replaced by string replace with the real values. Null data, or data
 * without a rebate list, leaves the screen unchanged.
 */
package app.wallet.observers;

import com.talvilix.app.bean.wallet.RebateListBean;
import com.talvilix.app.ui.other.wallet.RewardActivity;

import nc.StringUtils;
import app.databinding.RewardBinding;
import user.UserManager;
import com.talvilix.app.R;

public final class RewardRebateObserver implements androidx.lifecycle.Observer {
    public final RewardActivity activity;

    public RewardRebateObserver(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object list) {
        RebateListBean mData = (RebateListBean) list;
        if (mData != null && mData.getUser_rebate_list() != null) {
            RewardBinding binding = activity.binding;
            String transferTip = activity.getString(R.string.reward_transfer_remaining)
                    .replace("1500", StringUtils.formatMoney("" + Math.max(0, mData.getTransfer_rebate() - mData.getRebate_amount())));
            binding.ninthText.setText(transferTip);
            String currencySymbol = UserManager.getInstance().getCurrencySymbol();
            binding.eighthText.setText(currencySymbol + StringUtils.formatMoney("" + mData.getRebate_amount()));
            String firstOrderBonus = "+ " + currencySymbol + mData.getFirst_order_bonus();
            // The bonus values are inserted as received, without formatMoney, and the sample sign
            // is replaced by the user's currency symbol.
            String firstOrderTip = activity.getString(R.string.first_order_bonus_tip).replace("500", mData.getFirst_order_bonus())
                    .replace("\u20a6", currencySymbol);
            binding.firstText.setText(firstOrderBonus);
            binding.secondText.setText(firstOrderTip);
            String referredBonus = "+ " + currencySymbol + mData.getReferred_bonus();
            String referredTip = activity.getString(R.string.referred_bonus_tip).replace("500", mData.getReferred_bonus())
                    .replace("\u20a6", currencySymbol);
            binding.thirdText.setText(referredBonus);
            binding.fourthText.setText(referredTip);
            // Computes the same floored remainder as above for a second tip. This one uses the
            // currency symbol sent with the data instead of the user's.
            double remaining = mData.getTransfer_rebate() - mData.getRebate_amount();
            double shownRemaining = remaining <= 0.0 ? 0.0 : remaining;
            String remainingTip = activity.getString(R.string.reward_remaining_tip).replace("\u20a6", mData.getCurrency_symbol())
                    .replace("400", StringUtils.formatMoney("" + shownRemaining));
            binding.fifthText.setText(remainingTip);
            // The adapter's currencySymbol is set before setNewData, so the new rows are drawn
            // with it.
            activity.rewardList = mData.getAmount_order_bonus();
            activity.adapter.currencySymbol = mData.getCurrency_symbol();
            activity.adapter.setNewData(activity.rewardList);
            binding.sixthText.setText(activity.getString(R.string.invited_number_prefix) + mData.getUser_invited_number());
            binding.seventhText
                    .setText("Total\uff1a" + currencySymbol + StringUtils.formatMoney(mData.getRebate_total_amount()));
        }
    }
}

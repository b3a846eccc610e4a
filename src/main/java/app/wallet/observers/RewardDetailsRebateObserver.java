/*
 * Appends each loaded page of rebate records to the activity's adapter. The total and the transfer
 * tip are filled in only for page 0. The load-more animation is ended whatever arrives.
 */
package app.wallet.observers;

import com.talvilix.app.bean.wallet.RebateListBean;
import com.talvilix.app.ui.other.wallet.RewardDetailsActivity;

import nc.StringUtils;
import app.databinding.RewardListBinding;
import user.UserManager;
import com.talvilix.app.R;

public final class RewardDetailsRebateObserver implements androidx.lifecycle.Observer {
    public final RewardDetailsActivity activity;

    public RewardDetailsRebateObserver(RewardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object list) {
        RebateListBean data = (RebateListBean) list;
        if (data != null && data.getUser_rebate_list() != null) {
            // the summary header is only filled in for the first page
            if (activity.page == 0) {
                RewardListBinding binding = activity.binding;
                String currencySymbol = UserManager.getInstance().getCurrencySymbol();
                // The header uses the user's currency symbol, while the footer below uses the
                // symbol sent with the data.
                binding.headerText.setText(currencySymbol + " " + StringUtils.formatMoney("" + data.getRebate_amount()));
                // The sample amount N2000.00 in the resource text is swapped for the real transfer
                // threshold with its symbol.
                String transferTip = activity.getString(R.string.reward_transfer_tip)
                        .replace("N2000.00", data.getCurrency_symbol() + StringUtils.formatMoney("" + data.getTransfer_rebate()));
                binding.footerText.setText(transferTip);
            }
            // An empty page adds nothing, but the list keeps the rows already loaded.
            if (data.getUser_rebate_list().size() > 0) {
                activity.adapter.addData(data.getUser_rebate_list());
            }
        }
        // Runs even for null data or a missing list, so a failed page still stops the spinner.
        activity.binding.refreshLayout.finishLoadMore();
    }
}

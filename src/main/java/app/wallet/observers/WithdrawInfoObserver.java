/*
 * Stores fetched withdrawal info on the activity, where WithdrawClickObserver reads it for its
 * checks. For non-null info it writes the balance line with the formatted cashable amount and
 * minimum, shows the bank card, and re-checks the submit button. A null value clears the stored
 * info but leaves the screen unchanged.
 */
package app.wallet.observers;

import com.talvilix.app.R;
import com.talvilix.app.bean.wallet.WithdrawInformationBean;
import com.talvilix.app.ui.other.wallet.WithdrawActivity;

import androidx.lifecycle.Observer;
import nc.StringUtils;

/**
 * 刷新页面数据
 */
public final class WithdrawInfoObserver implements Observer<WithdrawInformationBean> {

    public final WithdrawActivity activity;

    public WithdrawInfoObserver(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WithdrawInformationBean bean) {
        activity.withdrawInformation = bean;
        if (bean != null) {
            String ac = activity.currencySymbol + StringUtils.formatPrice(bean.getCashable_amount());
            activity.binding.tvAccount.setText(activity.getResources().getString(R.string.account_balance) + ac + ". You need to withdraw at least " + activity.currencySymbol + bean.getMinimum_amount());
            activity.showBankCard(bean.getBank());
            // Re-run so the button is checked against the info just stored, not only when the user
            // types.
            activity.updateSubmitButton(activity.binding.etAmount.getText().toString().trim());
        }
    }
}

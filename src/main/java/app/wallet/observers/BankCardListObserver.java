/*
 * Applies a new bank card list to the screen. A non-null list replaces the activity's bankList,
 * goes to the adapter, and sets its count in the title.
 */
package app.wallet.observers;

import com.talvilix.app.bean.wallet.UserBankBean;
import com.talvilix.app.ui.other.wallet.BankCardActivity;

import java.util.List;

import androidx.lifecycle.Observer;

/**
 * 刷新银行卡列表
 */
public final class BankCardListObserver implements Observer<List<UserBankBean>> {

    public final BankCardActivity activity;

    public BankCardListObserver(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<UserBankBean> userBankBeans) {
        if (userBankBeans != null) {
            activity.bankList = userBankBeans;
            activity.adapter.setNewData(activity.bankList);
            // For example, 3 cards gives "(3 in total)".
            activity.binding.titleText.setText("(" + userBankBeans.size() + " in total)");
        } else {
            // A null value empties the current list in place and redraws it; the title count is
            // left as it was.
            activity.bankList.clear();
            activity.adapter.notifyDataSetChanged();
        }
    }
}

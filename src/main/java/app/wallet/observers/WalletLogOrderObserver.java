/*
 * Shows a fetched wallet order on the details screen and caches it. It stores the bean on the
 * activity, renders it, then saves it in shared preferences keyed by the activity's logId.
 */
package app.wallet.observers;

import com.talvilix.app.bean.wallet.WalletLogOrderBean;
import com.talvilix.app.ui.other.wallet.WithdrawGainDetailsActivity;

import androidx.lifecycle.Observer;
import nc.SharedPrefs;

/**
 * 刷新单据数据
 */
public final class WalletLogOrderObserver implements Observer<WalletLogOrderBean> {

    public final WithdrawGainDetailsActivity activity;

    public WalletLogOrderObserver(WithdrawGainDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WalletLogOrderBean bean) {
        // Stored first so tap handlers such as WithdrawGainClickObserver see the same order; a
        // null value clears it.
        activity.logOrder = bean;
        activity.showOrderDetails(bean);
        // Cached under logId in "talvilix_bean_balance_name", even when bean is null.
        SharedPrefs.putBeanTo("talvilix_bean_balance_name", activity.logId, bean);
    }
}

/*
 * Handles WalletFragment clicks that arrive as view ids through an observer, routing each id to a
 * navigation or to the balance visibility toggle. A network check comes first and blocks every
 * action while offline.
 */
package wallet;

import androidx.lifecycle.Observer;

import com.talvilix.app.R;
import com.talvilix.app.ui.main.wallet.WalletFragment;
import com.yihua.common.core.BaseApplication;


import user.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;
import nc.NetworkUtils;
import nc.ToastUtils;

public final class WalletClickObserver implements Observer {
    public final WalletFragment fragment;

    @Override
    public final void onChanged(Object integer) {
        Integer viewId = (Integer) integer;

        // Offline, even the eye toggle, which needs no network, is blocked, and only a default
        // toast is shown.
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.context)) {
            ToastUtils.showDefaultToast();
            return;
        }

        switch (viewId) {
            case R.id.btnWithdraw:
                // When needSetPassword is true, the user goes to the set-password screen instead.
                // Both routes start for result on the fragment's activity, with request codes 40
                // and 4.
                if (UserManager.getInstance().needSetPassword()) {
                    ARouter.getInstance().build("/account/SetPasswordActivity").withInt("source", 1)
                            .navigation(this.fragment.getActivity(), 40);
                } else {
                    ARouter.getInstance().build("/wallet/WithdrawActivity")
                            .navigation(fragment.getActivity(), 4);
                }
                break;
            case R.id.btnDetails:
                this.fragment.navigateTo("/wallet/AmountChangeDetailsActivity");
                break;
            case R.id.viewBalanceEye:
                // Flips the shown/hidden state and redraws from the stored balance without a new
                // request.
                fragment.balanceVisible = !fragment.balanceVisible;
                WalletFragment.updateBalanceView(fragment);
                break;
            case R.id.btnDealing:
                this.fragment.navigateTo("/wallet/DealingActivity");
                break;
            case R.id.llReward:
                this.fragment.navigateTo("/wallet/RewardActivity");
                break;
            default:
                break;
        }
    }

    public WalletClickObserver(WalletFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Stores each emitted wallet balance on the fragment, null included, and uses its dealing count to
 * drive the badge on moreText. A count above zero is shown; otherwise the badge is hidden.
 */
package db;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.talvilix.app.bean.wallet.WalletBalanceBean;
import com.talvilix.app.ui.main.home.HomeFragment;


public final  class WalletBalanceObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object s) {
        WalletBalanceBean res = (WalletBalanceBean) s;
        fragment.walletBalance = res;
        if (null != fragment.walletBalance) {
            // An empty count hides the badge; "3" parses to 3 and is shown, while "0" hides it. A
            // null balance leaves the badge as it was. INVISIBLE keeps the badge's space in the
            // layout.
            if (!TextUtils.isEmpty(fragment.walletBalance.getDealing_cnt())
                    && Integer.parseInt(fragment.walletBalance.getDealing_cnt()) > 0) {
                fragment.binding.moreText.setText(fragment.walletBalance.getDealing_cnt());
                fragment.binding.moreText.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.moreText.setVisibility(View.INVISIBLE);
            }
        }
    }

    public WalletBalanceObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

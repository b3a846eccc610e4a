/*
 * Observes balance updates for WalletFragment. It stores the new bean on the fragment before
 * asking for a redraw, so the redrawn balance view sees the new value.
 */
package wallet;

import androidx.lifecycle.Observer;

import com.talvilix.app.bean.wallet.WalletBalanceBean;
import com.talvilix.app.ui.main.wallet.WalletFragment;

public final class WalletBalanceObserver implements Observer {
    public final WalletFragment fragment;

    @Override
    public final void onChanged(Object bean) {
        WalletBalanceBean bean1 = (WalletBalanceBean) bean;
        fragment.balance = bean1;
        WalletFragment.updateBalanceView(fragment);
    }

    public WalletBalanceObserver(WalletFragment fragment) {
        this.fragment = fragment;
    }
}

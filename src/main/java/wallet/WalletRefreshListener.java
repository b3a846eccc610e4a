/*
 * Connects pull-to-refresh to WalletFragment: a refresh reloads the wallet data, while load-more
 * does nothing.
 */
package wallet;

import com.talvilix.app.ui.main.wallet.WalletFragment;

import refresh.RefreshHelper;

public final class WalletRefreshListener implements RefreshHelper.Listener {
    public final WalletFragment fragment;

    public WalletRefreshListener(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadWalletData();
    }
}

/*
 * Observes log list updates for WalletFragment. It swaps the fragment's list, feeds the adapter,
 * toggles the divider, and ends the pull-to-refresh animation.
 */
package wallet;

import android.view.View;
import androidx.lifecycle.Observer;

import com.talvilix.app.bean.wallet.WalletLogBean;
import com.talvilix.app.ui.main.wallet.WalletFragment;

import java.util.List;

import app.databinding.WalletBindingBase;

public final class WalletLogObserver implements Observer {
    public final WalletFragment fragment;

    @Override
    public final void onChanged(Object logs) {
        List<WalletLogBean> logs2 = (List<WalletLogBean>) logs;
        // The previous list is emptied before the fragment's reference is replaced by the new one.
        if (fragment.logs != null) {
            fragment.logs.clear();
        }
        fragment.logs = logs2;
        fragment.adapter.setNewData(logs2);

        // This reads back from the fragment rather than from logs2. finishRefresh runs on every
        // update, so a pull-to-refresh ends whether or not the list is empty.
        List<WalletLogBean> logs3 = this.fragment.logs;
        // A null or empty list hides the divider.
        if (logs3 == null || logs3.size() == 0) {
            ((WalletBindingBase) this.fragment.binding).line2.setVisibility(View.GONE);
        } else {
            ((WalletBindingBase) this.fragment.binding).line2.setVisibility(View.VISIBLE);
        }
        ((WalletBindingBase) this.fragment.binding).refreshLayout.finishRefresh();
    }

    public WalletLogObserver(WalletFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Handles a tap on a row of a WalletLogBean list by routing through ARouter to the withdraw and
 * gain detail screen.
 */
package listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvilix.app.bean.wallet.WalletLogBean;

import app.ui.listener.OnItemClickListener;

/**
 * A tapped money record opens its detail, keyed by the record's log id.
 */
public final class DefaultItemClickListener implements OnItemClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter's data must hold WalletLogBean items; any other item type fails this cast.
        WalletLogBean log = (WalletLogBean) adapter.getData().get(position);
        ARouter.getInstance().build("/wallet/WithdrawGainDetailsActivity")
                .withString("log_id", log.getLog_id())
                .navigation();
    }
}

/*
 * When the bank card list was opened with source "withdraw", tapping a row returns that
 * UserBankBean to the caller as the "userBankBean" extra with result code 2 and closes the screen.
 * From any other source a tap does nothing.
 */
package app.wallet.observers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvilix.app.bean.wallet.UserBankBean;
import com.talvilix.app.ui.other.wallet.BankCardActivity;

import app.ui.listener.OnItemClickListener;

/**
 * 银行卡列表点击回调
 */
public final class BankCardItemClickListener implements OnItemClickListener {

    public final BankCardActivity activity;

    public BankCardItemClickListener(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The isEmpty check runs before equals, so a null source is skipped.
        if (!TextUtils.isEmpty(activity.source) && activity.source.equals("withdraw")) {
            UserBankBean bean = (UserBankBean) adapter.getData().get(position);
            // The activity's launching intent is reused as the result data.
            Intent intent = activity.getIntent();
            intent.putExtra("userBankBean", bean);
            activity.setResult(2, intent);
            activity.finish();
        }
    }
}

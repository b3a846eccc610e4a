/*
 * Reacts to an account-status result on the login screen. An unregistered account shows a toast.
 * An account whose email send failed and which is not flagged secure shows a different toast. Any
 * other account routes to password retrieval, carrying the typed account text and the status bean.
 */
package app.login.listeners;

import com.talvilix.app.R;
import com.talvilix.app.bean.account.AccountStatusBean;
import com.talvilix.app.ui.login.activity.LoginActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import helper.TextHelper;
import nc.ToastUtils;

public final class LoginAccountStatusObserver implements androidx.lifecycle.Observer {
    private final LoginActivity activity;

    public LoginAccountStatusObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        AccountStatusBean accountStatusBean = (AccountStatusBean) o;
        if (!accountStatusBean.isIs_register()) {
            ToastUtils.showToast(activity.getResources().getString(R.string.no_register));
        } else if (!accountStatusBean.isSend_email_result() && !accountStatusBean.isIs_security()) {
            ToastUtils.showToast(activity.getResources().getString(R.string.email_fail));
        } else {
            String nickname = TextHelper.getText(activity.binding.etAccount);
            ARouter.getInstance().build("/login/RetrievePasswordActivity").withString("nickname", nickname)
                    .withSerializable("accountStatusBean", accountStatusBean).navigation();
        }
    }
}

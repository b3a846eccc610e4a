/*
 * Finishes a password reset in the retrieval flow. On success, the new password passed at
 * construction replaces the remembered one, a toast confirms, and finishActivity closes the
 * screen. On failure, the error's display message is toasted and loading is cleared directly,
 * without TextHelper.
 */
package app.login.callback;

import android.text.TextUtils;

import com.talvilix.app.ui.login.mv.RetrievePasswordViewModel;
import com.yihua.common.core.exception.ApiException;
import api.ApiCallback;
import nc.SharedPrefs;
import nc.ToastUtils;

public final class RetrievePasswordResetCallback implements ApiCallback {
    public final RetrievePasswordViewModel viewModel;
    public final String password;

    public RetrievePasswordResetCallback(RetrievePasswordViewModel viewModel, String password) {
        this.viewModel = viewModel;
        this.password = password;
    }

    @Override
    public void onSuccess(Object data) {
        viewModel.loading.setValue(false);
        // Only replace the remembered password if one was saved before.
        String userPassword = (String) SharedPrefs.getSharedValue("user_password", "");
        // An empty or missing stored password is left as it is; any other stored value is
        // overwritten with the new password.
        if (!TextUtils.isEmpty(userPassword))
            SharedPrefs.putSharedValue("user_password", password);

        ToastUtils.showToast("modify successfully");
        viewModel.finishActivity();
    }

    @Override
    public void onError(ApiException e) {
        ToastUtils.showToast(e.getDisplayMessage());
        viewModel.loading.setValue(false);
    }
}

/*
 * Receives the result of the password-change request started by ModifyPasswordClickListener and
 * holds the new password for the success path.
 */
package app.account.listeners;

import android.text.TextUtils;

import api.ApiCallback;
import nc.SharedPrefs;
import nc.ToastUtils;

import com.talvilix.app.ui.other.account.ModifyPasswordViewModel;
import com.yihua.common.core.exception.ApiException;

/**
 * 修改密码回调
 */
public final class ModifyPasswordCallback implements ApiCallback<String> {

    private final ModifyPasswordViewModel viewModel;
    private final String password;

    public ModifyPasswordCallback(ModifyPasswordViewModel viewModel, String password) {
        this.viewModel = viewModel;
        this.password = password;
    }

    @Override
    public void onSuccess(String data) {

        // 已保存过密码时更新为新密码
        if(!TextUtils.isEmpty((String) SharedPrefs.getSharedValue("user_password",""))){
            SharedPrefs.putSharedValue("user_password",password);
        }

        // 结束修改密码
        viewModel.passwordChanged.setValue(null);
        viewModel.loading.setValue(Boolean.FALSE);

    }

    @Override
    public void onError(ApiException e) {
        // Failures show the server's message and only stop the spinner; passwordChanged is not
        // emitted.
        ToastUtils.showToast(e.getDisplayMessage());
        viewModel.loading.setValue(Boolean.FALSE);
    }
}

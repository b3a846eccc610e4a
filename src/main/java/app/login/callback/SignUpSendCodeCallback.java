/*
 * Handles the first code request during sign-up with the same steps as the resend reply. On
 * success loading is cleared and a toast confirms, with the payload ignored. Failures are
 * forwarded with the loading holder to TextHelper.handleError.
 */
package app.login.callback;

import com.talvilix.app.ui.login.mv.SignUpViewModel;
import com.yihua.common.core.exception.ApiException;
import helper.TextHelper;
import api.ApiCallback;
import nc.ToastUtils;

public final class SignUpSendCodeCallback implements ApiCallback {
    public final SignUpViewModel viewModel;

    public SignUpSendCodeCallback(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        viewModel.loading.setValue(false);
        ToastUtils.showToast("send successfully!");
    }

    @Override
    public void onError(ApiException e) {
        TextHelper.handleError(viewModel.loading, false, e);
    }
}

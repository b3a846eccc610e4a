/*
 * Finishes a password-modify request in the forgotten-password flow. Success clears loading, shows
 * a toast and posts null to resetResult, so observers of that holder get an event with no payload.
 * Failure goes to TextHelper.handleError with the loading holder and false.
 */
package app.login.callback;

import com.talvilix.app.ui.login.mv.ForgetPasswordFViewModel;
import com.yihua.common.core.exception.ApiException;
import helper.TextHelper;
import api.ApiCallback;
import nc.ToastUtils;

public final class ForgetPasswordModifyCallback implements ApiCallback {
    public final ForgetPasswordFViewModel viewModel;

    public ForgetPasswordModifyCallback(ForgetPasswordFViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        viewModel.loading.setValue(false);
        ToastUtils.showToast("modify successfully");
        viewModel.resetResult.setValue(null);
    }

    @Override
    public void onError(ApiException e) {
        TextHelper.handleError(viewModel.loading, false, e);
    }
}

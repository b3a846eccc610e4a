/*
 * Handles the reply to a verification-code request in the forgotten-password flow. Success clears
 * loading and shows a toast without publishing anything to the view model. Failure passes the
 * loading holder, false and the exception to TextHelper.handleError.
 */
package app.login.callback;

import com.talvilix.app.ui.login.mv.ForgetPasswordFViewModel;
import com.yihua.common.bean.UserInfo;
import com.yihua.common.core.exception.ApiException;
import helper.TextHelper;
import api.ApiCallback;
import nc.ToastUtils;

public final class ForgetPasswordSendCodeCallback implements ApiCallback {
    public final ForgetPasswordFViewModel viewModel;

    public ForgetPasswordSendCodeCallback(ForgetPasswordFViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast checks the response type; the value itself is not used.
        UserInfo userInfo = (UserInfo) data;
        viewModel.loading.setValue(false);
        ToastUtils.showToast("send successfully!");
    }

    @Override
    public void onError(ApiException e) {
        TextHelper.handleError(viewModel.loading, false, e);
    }
}

/*
 * Handles the reply to a code request made from the profile-completion screen. Success clears the
 * loading flag and confirms with a toast, leaving the UserInfo payload unused and the view model's
 * other state untouched. Failure is passed with the loading holder to TextHelper.handleError.
 */
package app.login.callback;

import com.talvilix.app.ui.login.mv.PerfectInformationViewModel;
import com.yihua.common.bean.UserInfo;
import com.yihua.common.core.exception.ApiException;
import helper.TextHelper;
import api.ApiCallback;
import nc.ToastUtils;

public final class PerfectInformationSendCodeCallback implements ApiCallback {
    public final PerfectInformationViewModel viewModel;

    public PerfectInformationSendCodeCallback(PerfectInformationViewModel viewModel) {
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

/*
 * Reports an account-check request in the forgotten-password flow. Success clears the loading flag
 * and shows a "send successfully!" toast, discarding the AccountStatusBean. Failure hands the
 * loading holder, false and the exception to TextHelper.handleError.
 */
package app.login.callback;

import com.talvilix.app.bean.account.AccountStatusBean;
import com.talvilix.app.ui.login.mv.ForgetPasswordFViewModel;
import com.yihua.common.core.exception.ApiException;
import helper.TextHelper;
import api.ApiCallback;
import nc.ToastUtils;

public final class ForgetPasswordAccountCheckCallback implements ApiCallback {
    public final ForgetPasswordFViewModel viewModel;

    public ForgetPasswordAccountCheckCallback(ForgetPasswordFViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast checks the response type; the value itself is not used.
        AccountStatusBean statusBean = (AccountStatusBean) data;
        viewModel.loading.setValue(false);
        ToastUtils.showToast("send successfully!");
    }

    @Override
    public void onError(ApiException e) {
        TextHelper.handleError(viewModel.loading, false, e);
    }
}

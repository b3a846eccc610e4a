/*
 * Passes a verification reply straight to the view model. The untyped payload is posted to
 * verifyResult before loading is cleared. A failure shows the exception's display message as a
 * toast and clears loading.
 */
package app.login.callback;

import com.talvilix.app.ui.login.mv.RetrievePasswordViewModel;
import com.yihua.common.core.exception.ApiException;
import api.ApiCallback;
import nc.ToastUtils;

public final class RetrievePasswordVerifyCallback implements ApiCallback {
    public final RetrievePasswordViewModel viewModel;

    public RetrievePasswordVerifyCallback(RetrievePasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        viewModel.verifyResult.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public void onError(ApiException e) {
        ToastUtils.showToast(e.getDisplayMessage());
        viewModel.loading.setValue(false);
    }
}

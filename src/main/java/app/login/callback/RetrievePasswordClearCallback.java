/*
 * Handles a password-retrieval request whose success clears loading and then posts null to
 * sendCodeResult as a signal with no payload. Failures go to TextHelper.handleError with the
 * loading holder and false.
 */
package app.login.callback;

import com.talvilix.app.ui.login.mv.RetrievePasswordViewModel;
import com.yihua.common.core.exception.ApiException;
import helper.TextHelper;
import api.ApiCallback;

public final class RetrievePasswordClearCallback implements ApiCallback {
    public final RetrievePasswordViewModel viewModel;

    public RetrievePasswordClearCallback(RetrievePasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        viewModel.loading.setValue(false);
        viewModel.sendCodeResult.setValue(null);
    }

    @Override
    public void onError(ApiException e) {
        TextHelper.handleError(viewModel.loading, false, e);
    }
}

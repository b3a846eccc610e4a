/*
 * Handles an account lookup in the password-retrieval flow. Success only clears the loading flag:
 * the AccountStatusBean payload is neither shown nor stored, so no holder other than loading
 * changes. Failure passes the loading holder, false and the exception to TextHelper.handleError.
 */
package app.login.callback;

import com.talvilix.app.bean.account.AccountStatusBean;
import com.talvilix.app.ui.login.mv.RetrievePasswordViewModel;
import com.yihua.common.core.exception.ApiException;
import helper.TextHelper;
import api.ApiCallback;

public final class RetrievePasswordAccountCallback implements ApiCallback {
    public final RetrievePasswordViewModel viewModel;

    public RetrievePasswordAccountCallback(RetrievePasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast checks the response type; the value itself is not used.
        AccountStatusBean statusBean = (AccountStatusBean) data;
        viewModel.loading.setValue(false);
    }

    @Override
    public void onError(ApiException e) {
        TextHelper.handleError(viewModel.loading, false, e);
    }
}

/*
 * Handles the set-password API reply. Success sets resultEvent to null as a bare signal, and
 * failure shows the error's display message as a toast. Both paths set loading to false.
 */
package app.account.listeners;

import com.talvilix.app.ui.other.account.SetPasswordViewModel;
import com.yihua.common.core.exception.ApiException;

import nc.ToastUtils;
import api.ApiCallback;

public final class SetPasswordCallback implements ApiCallback {
    private final SetPasswordViewModel model;

    public SetPasswordCallback(SetPasswordViewModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object data) {
        model.resultEvent.setValue(null);
        model.loading.setValue(false);
    }

    @Override
    public void onError(ApiException e) {
        ToastUtils.showToast(e.getDisplayMessage());
        model.loading.setValue(false);
    }
}

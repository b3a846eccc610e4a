/*
 * Handles the reply to an email-binding request made through the view model. Success posts null to
 * bindResult, failure shows the server's display message as a toast, and both paths set loading
 * back to false.
 */
package app.account.listeners;

import com.talvilix.app.ui.other.account.BindingEmailViewModel;
import com.yihua.common.core.exception.ApiException;

import api.ApiCallback;
import nc.ToastUtils;

public final class BindingEmailCallback implements ApiCallback {
    public final BindingEmailViewModel model;

    public BindingEmailCallback(BindingEmailViewModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object result) {
        // The posted null carries no data; observers react only to the change itself.
        model.bindResult.setValue(null);
        model.loading.setValue(false);
    }

    @Override
    public void onError(ApiException e) {
        ToastUtils.showToast(e.getDisplayMessage());
        model.loading.setValue(false);
    }
}

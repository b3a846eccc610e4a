/*
 * Handles the reply to the phone-binding request that BindingPhoneClickObserver sends. Success
 * posts null to phoneResult, failure toasts the exception's display message, and either way the
 * loading flag returns to false.
 */
package app.account.listeners;

import com.talvilix.app.ui.other.account.BindingPhoneViewModel;
import com.yihua.common.core.exception.ApiException;

import api.ApiCallback;
import nc.ToastUtils;

public final class BindingPhoneCallback implements ApiCallback {
    public final BindingPhoneViewModel model;

    public BindingPhoneCallback(BindingPhoneViewModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object result) {
        // Only the event matters here, because the value posted is always null.
        model.phoneResult.setValue(null);
        model.loading.setValue(false);
    }

    @Override
    public void onError(ApiException e) {
        ToastUtils.showToast(e.getDisplayMessage());
        model.loading.setValue(false);
    }
}

/*
 * Handles the reply that loads the security question list. Success casts the result to a List and
 * posts it to submitResult, failure toasts the display message, and both paths clear the loading
 * flag.
 */
package app.account.listeners;

import com.talvilix.app.ui.other.account.PasswordProtectionViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.List;

import api.ApiCallback;
import nc.ToastUtils;

public final class PasswordProtectionListCallback implements ApiCallback {
    public final PasswordProtectionViewModel model;

    public PasswordProtectionListCallback(PasswordProtectionViewModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        model.submitResult.setValue(list);
        model.loading.setValue(false);
    }

    @Override
    public void onError(ApiException e) {
        ToastUtils.showToast(e.getDisplayMessage());
        model.loading.setValue(false);
    }
}

/*
 * Handles the reply to a send-code request. Success turns loading off and toasts a fixed
 * confirmation, while errors go to TextHelper.handleError together with the loading LiveData and
 * false.
 */
package app.account.listeners;

import com.talvilix.app.ui.other.account.BindingViewModel;
import com.yihua.common.core.exception.ApiException;

import api.ApiCallback;
import helper.TextHelper;
import nc.ToastUtils;

public final class BindingSendCodeCallback implements ApiCallback {
    public final BindingViewModel model;

    public BindingSendCodeCallback(BindingViewModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object result) {
        model.loading.setValue(false);
        ToastUtils.showToast("send successfully!");
    }

    @Override
    public void onError(ApiException e) {
        TextHelper.handleError(model.loading, false, e);
    }
}

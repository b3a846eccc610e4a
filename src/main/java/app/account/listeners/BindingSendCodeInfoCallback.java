/*
 * Handles a send-code reply that returns a UserInfo. Success clears loading, posts the info to
 * toastEvent for observers and shows a fixed confirmation toast. Errors go to
 * TextHelper.handleError with the loading flag and false.
 */
package app.account.listeners;

import com.talvilix.app.ui.other.account.BindingViewModel;
import com.yihua.common.bean.UserInfo;
import com.yihua.common.core.exception.ApiException;

import api.ApiCallback;
import helper.TextHelper;
import nc.ToastUtils;

public final class BindingSendCodeInfoCallback implements ApiCallback {
    public final BindingViewModel model;

    public BindingSendCodeInfoCallback(BindingViewModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a UserInfo; any other type throws before loading is cleared.
        UserInfo info = (UserInfo) result;
        model.loading.setValue(false);
        model.toastEvent.setValue(info);
        ToastUtils.showToast("send successfully!");
    }

    @Override
    public void onError(ApiException e) {
        TextHelper.handleError(model.loading, false, e);
    }
}

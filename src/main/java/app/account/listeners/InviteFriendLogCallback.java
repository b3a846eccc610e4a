/*
 * Receives the invite log API result. On success it publishes the returned list to
 * invitingDetailsList, and on error it shows the display message as a toast. Both paths set
 * loading to false.
 */
package app.account.listeners;

import com.talvilix.app.ui.other.account.InviteFriendLogViewModel;
import com.yihua.common.core.exception.ApiException;

import nc.ToastUtils;
import api.ApiCallback;

import java.util.List;

public final class InviteFriendLogCallback implements ApiCallback {
    private final InviteFriendLogViewModel viewModel;

    public InviteFriendLogCallback(InviteFriendLogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast is unchecked, so a payload that is not a List throws ClassCastException here.
        viewModel.invitingDetailsList.setValue((List) data);
        viewModel.loading.setValue(false);
    }

    @Override
    public void onError(ApiException e) {
        ToastUtils.showToast(e.getDisplayMessage());
        viewModel.loading.setValue(false);
    }
}

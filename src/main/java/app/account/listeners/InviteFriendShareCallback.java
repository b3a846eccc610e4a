/*
 * Receives the outcome of the invite-info request for the invite-share view model. On success it
 * publishes the returned RebateInviteInfoBean to inviteInfo; on failure it shows the error's
 * display message as a toast. Both paths set loading back to false, so the progress state ends
 * whatever the result.
 */
package app.account.listeners;

import com.talvilix.app.bean.account.RebateInviteInfoBean;
import com.talvilix.app.ui.other.account.InviteFriendShareViewModel;
import com.yihua.common.core.exception.ApiException;

import api.ApiCallback;
import nc.ToastUtils;

public final class InviteFriendShareCallback implements ApiCallback {
    public final InviteFriendShareViewModel viewModel;

    @Override // api.ApiCallback
    public final void onSuccess(Object obj) {
        RebateInviteInfoBean rebateInviteInfoBean = (RebateInviteInfoBean) obj;
        this.viewModel.inviteInfo.setValue(rebateInviteInfoBean);
        this.viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override // api.ApiCallback
    public final void onError(ApiException apiException) {
        ToastUtils.showToast(apiException.getDisplayMessage());
        this.viewModel.loading.setValue(Boolean.FALSE);
    }

    public InviteFriendShareCallback(InviteFriendShareViewModel inviteFriendShareViewModel) {
        this.viewModel = inviteFriendShareViewModel;
    }
}

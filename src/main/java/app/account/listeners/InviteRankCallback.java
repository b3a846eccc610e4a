/*
 * Delivers the result of an invite-ranking request to the invite view model. A success publishes
 * the ranking list to inviteRankList, and an error shows its display message in a toast.
 */
package app.account.listeners;

import com.talvilix.app.bean.account.InviteRankListBean;
import com.talvilix.app.ui.other.account.InviteFriendViewModel;
import com.yihua.common.core.exception.ApiException;

import api.ApiCallback;
import nc.ToastUtils;

public final class InviteRankCallback implements ApiCallback {
    public final InviteFriendViewModel viewModel;

    public InviteRankCallback(InviteFriendViewModel inviteFriendViewModel) {
        this.viewModel = inviteFriendViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        InviteRankListBean inviteRankListBean = (InviteRankListBean) obj;
        this.viewModel.inviteRankList.setValue(inviteRankListBean);
        // Loading is cleared on both paths; on success this happens after the list is set.
        this.viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onError(ApiException apiException) {
        ToastUtils.showToast(apiException.getDisplayMessage());
        this.viewModel.loading.setValue(Boolean.FALSE);
    }
}

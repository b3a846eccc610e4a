/*
 * Completes the profile-completion request. On success the username given at construction is
 * written to shared preferences, and the returned UserInfo is saved through UserManager and then
 * published to userInfo. On failure TextHelper.handleError receives the loading holder, false and
 * the exception.
 */
package app.login.callback;

import com.talvilix.app.ui.login.mv.PerfectInformationViewModel;
import com.yihua.common.bean.UserInfo;
import com.yihua.common.core.exception.ApiException;
import helper.TextHelper;
import user.UserManager;
import api.ApiCallback;
import nc.SharedPrefs;

public final class PerfectInformationCallback implements ApiCallback {
    public final PerfectInformationViewModel viewModel;
    public final String username;

    public PerfectInformationCallback(PerfectInformationViewModel viewModel, String username) {
        this.viewModel = viewModel;
        this.username = username;
    }

    @Override
    public void onSuccess(Object data) {
        UserInfo userInfo = (UserInfo) data;

        viewModel.loading.setValue(false);
        // This stores the name the caller supplied, not one read from the response.
        SharedPrefs.putSharedValue("username", username);
        UserManager.getInstance().saveUserInfo(userInfo);
        viewModel.userInfo.setValue(userInfo);
    }

    @Override
    public void onError(ApiException e) {
        TextHelper.handleError(viewModel.loading, false, e);
    }
}

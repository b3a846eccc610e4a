/*
 * Takes the password typed into the centered password popup and keeps it in
 * SettingActivity.password. When a user is logged in, it turns loading on and posts a signed
 * token-and-password form to the password-check endpoint. SettingPasswordCallback receives the
 * reply, clears loading and publishes the result.
 */
package app.account.listeners;

import com.talvilix.app.ui.other.account.SettingActivity;
import com.talvilix.app.ui.other.account.SettingViewModel;
import com.talvilix.app.widget.popup.CenterInputPasswordPopupView;

import nc.SignedFormBuilder;
import user.UserManager;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class SettingPasswordInputListener implements CenterInputPasswordPopupView.OnOkClickListener {
    private final SettingClickObserver clickObserver;

    public SettingPasswordInputListener(SettingClickObserver clickObserver) {
        this.clickObserver = clickObserver;
    }

    @Override
    public final void onOkClick(String password) {
        // The activity is reached through the click observer's public field, so this listener
        // holds no activity reference of its own.
        SettingActivity activity = clickObserver.activity;
        // Stored even when no user is logged in and no request is sent.
        activity.password = password;
        SettingViewModel viewModel = activity.viewModel;
        Map<String, String> map = new LinkedHashMap<>();
        if (UserManager.isLoggedIn()) {
            map.put("token", UserManager.getSession().getToken());
            map.put("password", password);
            RequestBody body = SignedFormBuilder.build(map);
            viewModel.loading.setValue(true);
            viewModel.request("gc/user/checkpassword",
                    viewModel.apiService.checkPassword(body),
                    new SettingPasswordCallback(viewModel));
        }
    }
}

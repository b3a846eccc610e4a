/*
 * Builds a two-field form from the session token and the typed name, signs it with
 * SignedFormBuilder, and sends it through the account fragment's view model. The callback then
 * acts on that same fragment's change-name popup: it closes the popup and refetches the user, or
 * leaves the popup open with the server's message.
 */
package popup;

import com.talvilix.app.ui.main.account.AccountFragment;
import com.talvilix.app.ui.main.account.AccountViewModel;
import com.talvilix.app.widget.popup.CenterChangeNamePopupView;
import com.yihua.common.core.exception.ApiException;

import java.util.LinkedHashMap;
import java.util.Map;

import api.ApiCallback;
import nc.SignedFormBuilder;
import user.UserManager;

/**
 * The display-name popup's OK: saves the new name, then closes the popup and reloads the header;
 * a refusal is shown in the popup.
 */
public final class PopupClickListener implements CenterChangeNamePopupView.OnOkClickListener {
    private final AccountFragment fragment;

    public PopupClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOkClick(String username) {
        // The cast needs the fragment's view model to be an AccountViewModel; any other type
        // throws ClassCastException here.
        final AccountViewModel viewModel = (AccountViewModel) fragment.viewModel;
        // LinkedHashMap keeps insertion order, so SignedFormBuilder receives token first, then
        // username.
        Map<String, String> map = new LinkedHashMap<>();
        // getToken gives "" when no user is stored, so a logged-out call still sends an empty
        // token field.
        map.put("token", UserManager.getInstance().getToken());
        map.put("username", username);
        viewModel.request("gc/user/updateUsername", viewModel.apiService.updateUsername(SignedFormBuilder.build(map)), new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                // Dismissing first and then refetching means the header is reloaded only after the
                // server has accepted the name.
                fragment.changeNamePopupView.dismiss();
                viewModel.fetchUserInfo();
            }

            @Override
            public void onError(ApiException e) {
                // The popup stays open with the error's display message, so the user can edit the
                // name and press OK again.
                fragment.changeNamePopupView.setHint(true, e.getDisplayMessage());
            }
        });
    }
}

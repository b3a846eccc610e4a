package observers;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.main.account.AccountFragment;
import com.yihua.common.bean.UserInfo;

/**
 * Redraws the account header when the view model publishes the user.
 */
public final class UserInfoObserver implements Observer<UserInfo> {
    private final AccountFragment fragment;

    public UserInfoObserver(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UserInfo userInfo) {
        fragment.updateUserView();
    }
}

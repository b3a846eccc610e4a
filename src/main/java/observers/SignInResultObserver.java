package observers;

import androidx.lifecycle.Observer;

import com.talvilix.app.bean.account.SignInBean;
import com.talvilix.app.ui.main.account.AccountFragment;
import com.talvilix.app.ui.main.account.AccountViewModel;

/**
 * After a check-in, reloads the user so the header shows the day as signed and its reward.
 */
public final class SignInResultObserver implements Observer<SignInBean> {
    private final AccountFragment fragment;

    public SignInResultObserver(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(SignInBean signInBean) {
        ((AccountViewModel) fragment.viewModel).fetchUserInfo();
    }
}

package app.account.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.account.PasswordProtectionActivity;
import com.talvilix.app.ui.other.account.PasswordProtectionViewModel;

import nc.ToastUtils;

public final class PasswordProtectionDoneObserver implements Observer {
    public final PasswordProtectionActivity activity;

    public PasswordProtectionDoneObserver(PasswordProtectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        ToastUtils.showToast(activity.getResources().getString(2131887203));
        ((PasswordProtectionViewModel) activity.viewModel).navigate("/main/MainActivity");
    }
}

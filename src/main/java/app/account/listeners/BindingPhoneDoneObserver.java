/*
 * Runs when the phone binding finishes. It ignores the posted value, shows the success string as a
 * toast and closes the binding screen.
 */
package app.account.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.account.BindingPhoneActivity;

import nc.ToastUtils;
import com.talvilix.app.R;

public final class BindingPhoneDoneObserver implements Observer {
    public final BindingPhoneActivity activity;

    public BindingPhoneDoneObserver(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        ToastUtils.showToast(activity.getResources().getString(R.string.bind_phone_success));
        activity.finish();
    }
}

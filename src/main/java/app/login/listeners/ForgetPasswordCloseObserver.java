/*
 * Finishes the forgotten-password activity when the observed click id is the close button id, and
 * ignores every other id.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.R;
import com.talvilix.app.ui.login.activity.ForgetPasswordActivity;

public final class ForgetPasswordCloseObserver implements Observer {
    public final ForgetPasswordActivity activity;

    @Override
    public final void onChanged(Object v) {
        if ((Integer) v == R.id.close) {
            this.activity.finish();
        }
    }

    public ForgetPasswordCloseObserver(ForgetPasswordActivity a) {
        this.activity = a;
    }
}

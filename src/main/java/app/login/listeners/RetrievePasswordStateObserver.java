/*
 * Moves the recovery screen from the question page (layout4) to the new-password page (layout5)
 * and shows the nickname, whatever value was emitted. The back click in
 * RetrievePasswordClickObserver is what reverses this switch.
 */
package app.login.listeners;

import android.view.View;
import androidx.lifecycle.Observer;

import com.talvilix.app.ui.login.activity.RetrievePasswordActivity;


public final class RetrievePasswordStateObserver implements Observer {
    public final RetrievePasswordActivity activity;

    public RetrievePasswordStateObserver(RetrievePasswordActivity retrievePasswordActivity) {
        this.activity = retrievePasswordActivity;
    }

    @Override
    public final void onChanged(Object value) {
        this.activity.binding.tipsIdText.setText(this.activity.nickname);
        this.activity.binding.layout4.setVisibility(View.GONE);
        this.activity.binding.layout5.setVisibility(View.VISIBLE);
    }
}

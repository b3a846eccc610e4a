/*
 * Reacts to a successful registration result: it ignores the emitted value, calls
 * ActivityNavigator with true and a mode chosen from the username, then shows the fingerprint
 * prompt whose buttons are handled by PerfectInformationPopupClickListener.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.login.activity.PerfectInformationActivity;
import com.talvilix.app.widget.popup.XPopupUtil;

import app.navigation.ActivityNavigator;
import user.UserManager;
import com.talvilix.app.R;

public final class PerfectInformationResultObserver implements Observer {
    public final PerfectInformationActivity activity;

    public PerfectInformationResultObserver(PerfectInformationActivity perfectInformationActivity) {
        this.activity = perfectInformationActivity;
    }

    @Override
    public final void onChanged(Object value) {
        // Same username test as the register click, but open is passed true here instead of false.
        if (UserManager.getInstance().getUserInfo().getUsername().contains("fb")) {
            new ActivityNavigator(this.activity).open(true, 2);
        } else {
            new ActivityNavigator(this.activity).open(true, 3);
        }
        XPopupUtil.showCenterHintTwoPopupView(this.activity, "", this.activity.getString(R.string.register_fingerprint_prompt), new PerfectInformationPopupClickListener(this.activity));
    }
}

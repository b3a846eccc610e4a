package app.navigation;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Records the steps of a screen's login or sign-up in analytics: started (false) or done (true),
 * and by which method (1 account, 2 Facebook, 3 Google; 0 not said). The other names are the
 * same call.
 */
public class ActivityNavigator {

    public final Activity activity;

    public ActivityNavigator(Activity activity) {
        this.activity = activity;
    }

    public void open(boolean done, int method) {
        Bundle bundle = new Bundle();
        bundle.putString("screen", activity.getClass().getSimpleName());
        bundle.putInt("method", method);
        FirebaseAnalytics.getInstance(activity).logEvent(done ? "login_done" : "login_start", bundle);
    }

    public void open(boolean done) {
        open(done, 0);
    }

    public void openWithCode(boolean done, int method) {
        open(done, method);
    }

    public void apply(boolean done, int method) {
        open(done, method);
    }

    public void start(boolean done) {
        open(done);
    }

    public void enableFinish(boolean done) {
        open(done);
    }
}

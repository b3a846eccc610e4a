/*
 * Handles click ids from the help screen. Back closes the activity, each of eighteen row buttons
 * toggles its matching answer layout, and the chat entry opens the Intercom messenger and logs one
 * analytics event. Every row branch follows the same rule: a layout that is GONE becomes VISIBLE,
 * and any other state, INVISIBLE included, becomes GONE. An id that matches none of the branches
 * in the else-if chain does nothing.
 */
package app.account.listeners;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.ui.other.account.QAActivity;

import analytics.AnalyticsTracker;
import io.intercom.android.sdk.Intercom;

public final class QAClickObserver implements Observer {
    public final QAActivity activity;

    public QAClickObserver(QAActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The value must be an Integer view id; null fails on unboxing.
        int id = (Integer) o;
        if (id == R.id.back_layout) {
            activity.finish();
        } else if (id == R.id.row_button1) {
            // A first tap on row 1 shows its answer, and a second tap hides it again.
            if (activity.binding.rowLayout1.getVisibility() == View.GONE) {
                activity.binding.rowLayout1.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout1.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button2) {
            // Rows toggle independently, so opening row 2 leaves row 1 as it was and several
            // answers can be open at once.
            if (activity.binding.rowLayout2.getVisibility() == View.GONE) {
                activity.binding.rowLayout2.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout2.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button3) {
            if (activity.binding.rowLayout3.getVisibility() == View.GONE) {
                activity.binding.rowLayout3.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout3.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button4) {
            if (activity.binding.rowLayout4.getVisibility() == View.GONE) {
                activity.binding.rowLayout4.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout4.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button5) {
            // Each branch reads the layout's current visibility on every tap, so the toggle stays
            // correct even if other code changed the layout.
            if (activity.binding.rowLayout5.getVisibility() == View.GONE) {
                activity.binding.rowLayout5.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout5.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button6) {
            if (activity.binding.rowLayout6.getVisibility() == View.GONE) {
                activity.binding.rowLayout6.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout6.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button7) {
            if (activity.binding.rowLayout7.getVisibility() == View.GONE) {
                activity.binding.rowLayout7.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout7.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button8) {
            if (activity.binding.rowLayout8.getVisibility() == View.GONE) {
                activity.binding.rowLayout8.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout8.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button9) {
            // Button n controls only rowLayout n. Adding a row needs a new branch with its own id
            // and binding field.
            if (activity.binding.rowLayout9.getVisibility() == View.GONE) {
                activity.binding.rowLayout9.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout9.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button10) {
            if (activity.binding.rowLayout10.getVisibility() == View.GONE) {
                activity.binding.rowLayout10.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout10.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button11) {
            if (activity.binding.rowLayout11.getVisibility() == View.GONE) {
                activity.binding.rowLayout11.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout11.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button12) {
            if (activity.binding.rowLayout12.getVisibility() == View.GONE) {
                activity.binding.rowLayout12.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout12.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button13) {
            if (activity.binding.rowLayout13.getVisibility() == View.GONE) {
                activity.binding.rowLayout13.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout13.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button14) {
            if (activity.binding.rowLayout14.getVisibility() == View.GONE) {
                activity.binding.rowLayout14.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout14.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button15) {
            if (activity.binding.rowLayout15.getVisibility() == View.GONE) {
                activity.binding.rowLayout15.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout15.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button16) {
            // Rows 16 to 18 end the toggle set, and the higher-numbered layouts are handled by the
            // search watcher instead.
            if (activity.binding.rowLayout16.getVisibility() == View.GONE) {
                activity.binding.rowLayout16.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout16.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button17) {
            if (activity.binding.rowLayout17.getVisibility() == View.GONE) {
                activity.binding.rowLayout17.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout17.setVisibility(View.GONE);
            }
        } else if (id == R.id.row_button18) {
            if (activity.binding.rowLayout18.getVisibility() == View.GONE) {
                activity.binding.rowLayout18.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout18.setVisibility(View.GONE);
            }
        } else if (id == R.id.intercom_layout) {
            // The messenger opens before any logging, so an exception while setting up analytics
            // cannot stop the chat from showing.
            Intercom.client().displayMessenger();

            // The tracker is built for this single event with a null second argument.
            AnalyticsTracker tracker = new AnalyticsTracker(activity, null);
            // getInstance returns Firebase's shared analytics instance for the app, so fetching it
            // on each click creates no new state.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            // The same event name goes to the tracker, to logcat under tag "Analytics" and to
            // Firebase, so the three records can be matched.
            tracker.track("gc8_global_startintercom", null);
            Log.d("Analytics", "gc8_global_startintercom");
            // The null bundle logs the event with no parameters.
            mFirebaseAnalytics.logEvent("gc8_global_startintercom", null);
        }
    }
}

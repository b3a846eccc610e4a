/*
 * Finishes the country code screen when the observed click id equals the close button id, and
 * ignores every other id.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.R;
import com.talvilix.app.ui.login.activity.CountryCodeActivity;

public final class CountryCodeCloseObserver implements Observer {
    public final CountryCodeActivity activity;

    @Override
    public final void onChanged(Object v) {
        if ((Integer) v == R.id.close) {
            this.activity.finish();
        }
    }

    public CountryCodeCloseObserver(CountryCodeActivity a) {
        this.activity = a;
    }
}

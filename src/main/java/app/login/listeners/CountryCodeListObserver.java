/*
 * Fills both country lists of the country code screen from the observed list, then refreshes its
 * adapter.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.bean.main.CountryCodeBean;
import com.talvilix.app.ui.login.activity.CountryCodeActivity;

import java.util.List;

public final class CountryCodeListObserver implements Observer {
    public final CountryCodeActivity activity;

    @Override
    public final void onChanged(Object v) {
        List<CountryCodeBean> countryCodeBeans = (List<CountryCodeBean>) v;
        // A null or empty list changes nothing. Each non-empty emission is appended, so a repeated
        // emission leaves its entries in the lists twice.
        if (countryCodeBeans != null && countryCodeBeans.size() > 0) {
            this.activity.filteredCountryCodes.addAll(countryCodeBeans);
            this.activity.countryCodes.addAll(countryCodeBeans);
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    public CountryCodeListObserver(CountryCodeActivity a) {
        this.activity = a;
    }
}

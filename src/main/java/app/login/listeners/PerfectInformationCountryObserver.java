/*
 * Loads the country list into the profile-completion screen and preselects the first entry,
 * showing its name and, when one resolves, its flag. A null or empty list changes nothing.
 */
package app.login.listeners;

import android.text.TextUtils;

import com.talvilix.app.bean.main.CountryListBean;
import com.talvilix.app.ui.login.activity.PerfectInformationActivity;

import java.util.List;

import statusbar.StatusBarUtils;

public final class PerfectInformationCountryObserver implements androidx.lifecycle.Observer {
    private final PerfectInformationActivity activity;

    public PerfectInformationCountryObserver(PerfectInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        List<CountryListBean> countryListBeans = (List<CountryListBean>) o;
        if (countryListBeans != null && countryListBeans.size() > 0) {
            activity.countryList = countryListBeans;
            activity.selectedCountry = countryListBeans.get(0);
            activity.binding.agreementText.setText(countryListBeans.get(0).getName());
            if (!TextUtils.isEmpty(activity.selectedCountry.getNational_flag())) {
                // The flag name is resolved to a drawable id twice. The image is set only when
                // that id is above 100000; otherwise the previous image stays.
                if (StatusBarUtils.getDrawableId(activity, activity.selectedCountry.getNational_flag()) > 100000) {
                    activity.binding.handImage.setImageResource(StatusBarUtils.getDrawableId(activity, activity.selectedCountry.getNational_flag()));
                }
            }
        }

    }
}

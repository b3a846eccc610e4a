/*
 * Takes each non-empty country list received by the sign-up screen as countryList and selects its
 * first entry. That entry's name goes to pickCountryButton. When it names a flag drawable,
 * passwordVisibilityToggle shows that image.
 */
package app.login.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.talvilix.app.bean.main.CountryListBean;
import com.talvilix.app.ui.login.activity.SignUpActivity;

import java.util.List;

import statusbar.StatusBarUtils;

public final class SignUpCountryListObserver implements Observer {
    public final SignUpActivity activity;

    @Override
    public final void onChanged(Object v) {
        List<CountryListBean> countryListBeans = (List<CountryListBean>) v;
        // A null or empty list leaves the previous list and selection in place.
        if (countryListBeans != null && countryListBeans.size() > 0) {
            this.activity.countryList = countryListBeans;
            this.activity.selectedCountry = countryListBeans.get(0);
            this.activity.binding.pickCountryButton.setText(countryListBeans.get(0).getName());
            if (!TextUtils.isEmpty(this.activity.selectedCountry.getNational_flag())) {
                // getDrawableId is called twice with the same flag name. The image changes only
                // when the result is above 100000; otherwise the previous image stays.
                if (StatusBarUtils.getDrawableId(this.activity, this.activity.selectedCountry.getNational_flag()) > 100000) {
                    this.activity.binding.passwordVisibilityToggle.setImageResource(StatusBarUtils.getDrawableId(this.activity, this.activity.selectedCountry.getNational_flag()));
                }
            }
        }
    }

    public SignUpCountryListObserver(SignUpActivity a) {
        this.activity = a;
    }
}

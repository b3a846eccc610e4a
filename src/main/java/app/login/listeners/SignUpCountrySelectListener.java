/*
 * Applies a pick from the sign-up country popup in the same way SignUpCountryListObserver applies
 * the first entry. It updates selectedTabIndex, the button label, selectedCountry and the flag
 * image. The activity is reached through the owning SignUpClickObserver.
 */
package app.login.listeners;

import android.text.TextUtils;

import com.talvilix.app.bean.main.CountryListBean;
import com.talvilix.app.ui.login.activity.SignUpActivity;
import com.talvilix.app.widget.popup.BottomCountryListPopupView;

import statusbar.StatusBarUtils;

public final class SignUpCountrySelectListener implements BottomCountryListPopupView.OnOkClickListener {
    public final SignUpClickObserver owner;

    @Override
    public final void onOkClick(int position, CountryListBean bean) {
        SignUpActivity activity = this.owner.activity;
        // Picking the index that is already selected returns before anything changes.
        if (position == activity.selectedTabIndex) {
            return;
        }

        activity.selectedTabIndex = position;
        // The label comes from the bean passed in, while selectedCountry is read from countryList
        // at the same position. Both must therefore describe the same entry.
        activity.binding.pickCountryButton.setText(bean.getName());
        this.owner.activity.selectedCountry = this.owner.activity.countryList.get(position);

        if (!TextUtils.isEmpty(this.owner.activity.selectedCountry.getNational_flag())) {
            // The flag image changes only when getDrawableId returns more than 100000; otherwise
            // the previous image stays.
            if (StatusBarUtils.getDrawableId(this.owner.activity, this.owner.activity.selectedCountry.getNational_flag()) > 100000) {
                this.owner.activity.binding.passwordVisibilityToggle.setImageResource(StatusBarUtils.getDrawableId(this.owner.activity, this.owner.activity.selectedCountry.getNational_flag()));
            }
        }
    }

    public SignUpCountrySelectListener(SignUpClickObserver a) {
        this.owner = a;
    }
}

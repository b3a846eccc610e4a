/*
 * Applies a country picked in the bottom list popup to the profile-completion screen, reaching the
 * activity through the click observer it was built with. It records the index, shows the country's
 * name and updates the flag the same way the initial load does.
 */
package app.login.listeners;

import android.text.TextUtils;

import com.talvilix.app.bean.main.CountryListBean;
import com.talvilix.app.widget.popup.BottomCountryListPopupView;

import statusbar.StatusBarUtils;

public final class PerfectInformationCountryPickListener implements BottomCountryListPopupView.OnOkClickListener {
    private final PerfectInformationClickObserver clickObserver;

    public PerfectInformationCountryPickListener(PerfectInformationClickObserver clickObserver) {
        this.clickObserver = clickObserver;
    }

    @Override
    public final void onOkClick(int index, CountryListBean countryListBean) {
        // 如果重复选择同一个国家，不切换UI更新
        if (index == clickObserver.activity.selectedCountryIndex) {
            return;
        }
        clickObserver.activity.selectedCountryIndex = index;
        // The shown name comes from the popup's bean, while selectedCountry is looked up by index
        // in countryList, so the index must be valid for that list.
        clickObserver.activity.binding.agreementText.setText(countryListBean.getName());
        clickObserver.activity.selectedCountry = clickObserver.activity.countryList.get(index);
        if (!TextUtils.isEmpty(clickObserver.activity.selectedCountry.getNational_flag())) {
            if (StatusBarUtils.getDrawableId(clickObserver.activity, clickObserver.activity.selectedCountry.getNational_flag()) > 100000) {
                clickObserver.activity.binding.handImage.setImageResource(StatusBarUtils.getDrawableId(clickObserver.activity, clickObserver.activity.selectedCountry.getNational_flag()));
            }
        }
    }
}

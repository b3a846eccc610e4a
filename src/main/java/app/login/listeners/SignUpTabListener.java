/*
 * Switches the sign-up form between its two registration sections as tabs change, storing the
 * selected position in registerType. Selecting a tab shows one section, hides the other and
 * restyles the tab. Unselecting only restyles the tab being left, and reselecting does nothing.
 */
package app.login.listeners;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.talvilix.app.ui.login.activity.SignUpActivity;

public final class SignUpTabListener implements TabLayout.OnTabSelectedListener {
    private final SignUpActivity activity;

    public SignUpTabListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab position is stored as registerType. Position 0 shows the WhatsApp section; any
        // other position shows the email section.
        activity.registerType = tab.getPosition();
        if (activity.registerType == 0) {
            activity.binding.phoneInputLayout.setVisibility(View.VISIBLE);
            activity.binding.submitRowLayout.setVisibility(View.GONE);
        } else {
            activity.binding.phoneInputLayout.setVisibility(View.GONE);
            activity.binding.submitRowLayout.setVisibility(View.VISIBLE);
        }
        // Restyling runs after the visibility changes; onTabUnselected restyles the tab being
        // left, passing false.
        activity.updateTabStyle(true, activity.registerType);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTabStyle(false, tab.getPosition());
    }
}

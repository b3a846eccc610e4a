package helper;

import com.google.android.material.tabs.TabLayout;

/**
 * Marks the tab the user picks on the password reset screen as selected and the one left as not.
 */
public class ForgetPasswordTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final TabPagerHelper helper;

    public ForgetPasswordTabSelectedListener(TabPagerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        helper.setTabSelected(true, tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        helper.setTabSelected(false, tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

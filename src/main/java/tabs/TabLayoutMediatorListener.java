package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import helper.TabPagerHelper;

/**
 * Names each tab that TabLayoutMediator makes for a page with the title at the page's position.
 */
public class TabLayoutMediatorListener implements TabLayoutMediator.TabConfigurationStrategy {

    public final TabPagerHelper helper;
    public final ArrayList titles;

    public TabLayoutMediatorListener(TabPagerHelper helper, ArrayList titles) {
        this.helper = helper;
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) titles.get(position));
    }
}

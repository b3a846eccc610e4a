package helper;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talvilix.app.R;

import java.util.ArrayList;

import pager.MyFragmentPagerAdapter;
import tabs.TabLayoutMediatorListener;

/**
 * Puts a screen's fragments under its row of tabs (R.id.tab_layout): one page per fragment, one
 * tab per title, the first tab selected; the selected tab's title is bold.
 */
public class TabPagerHelper {

    public final FragmentActivity activity;

    public TabPagerHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public void bind(TabLayout tabLayout, ViewPager2 viewPager, ArrayList<String> titles, ArrayList fragments) {
        viewPager.setAdapter(new MyFragmentPagerAdapter(activity, fragments));
        viewPager.setOffscreenPageLimit(fragments.size());
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediatorListener(this, titles)).attach();
        for (int i = 0; i < titles.size(); i++) {
            setTabSelected(i == 0, i);
        }
        tabLayout.addOnTabSelectedListener(new ForgetPasswordTabSelectedListener(this));
    }

    public void setTabSelected(boolean selected, int index) {
        TabLayout.Tab tab = ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index);
        SpannableString title = new SpannableString(tab.getText().toString());
        if (selected) {
            title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
        }
        tab.setText(title);
    }
}

/*
 * Keeps the notice list screen's back icon, tab strip and ViewPager2, set once at construction,
 * plus a writable view model slot that is null until assigned.
 */
package app.databinding;

public abstract class NoticeListBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView backIcon;

    public final com.google.android.material.tabs.TabLayout tabs;

    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public com.talvilix.app.ui.other.finder.NoticeListViewModel viewModel;

    public NoticeListBinding(android.view.View root
        , android.widget.ImageView backIcon
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        // The base class gets no binding component and zero observed fields.
        super(null, root, 0);
        this.backIcon = backIcon;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

}

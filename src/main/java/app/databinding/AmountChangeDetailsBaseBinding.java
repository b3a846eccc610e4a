/*
 * Abstract base binding that holds final references to an image view, a tab strip and a
 * ViewPager2, each passed in once by a subclass constructor, plus a public view model field that
 * the subclass reads when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talvilix.app.ui.other.wallet.AmountChangeDetailsViewModel;

public abstract class AmountChangeDetailsBaseBinding extends ViewDataBinding {
	public final ImageView imageView;
	public final TabLayout tabLayout;
	public final ViewPager2 viewPager;
	public AmountChangeDetailsViewModel viewModel;
	public AmountChangeDetailsBaseBinding(View _root, ImageView imageView, TabLayout tabLayout, ViewPager2 viewPager) {
		// A null component and zero observed local fields, so no observable is registered for this
		// layout.
		super(null, _root, 0);
		this.imageView = imageView;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}
}

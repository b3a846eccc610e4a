/*
 * Abstract base binding that stores final references to thirteen views (an edit field, four
 * images, three linear layouts, three texts, a tab strip and a pager), each set once by the
 * subclass constructor. Its public view model field is assigned by the subclass and read when the
 * subclass rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talvilix.app.ui.main.order.OrderViewModel;

public abstract class OrderBaseBinding extends ViewDataBinding {
	public final EditText searchEdit;
	public final ImageView backImage;
	public final ImageView searchImage;
	public final ImageView clearImage;
	public final ImageView moreImage;
	public final LinearLayout topLayout;
	public final LinearLayout middleLayout;
	public final LinearLayout bottomLayout;
	public final TabLayout tabLayout;
	public final TextView titleText;
	public final TextView tabOneText;
	public final TextView tabTwoText;
	public final ViewPager2 viewPager;
	/**
	 * Not final and not observed; a subclass rebinds only after its own setVariable marks it
	 * dirty.
	 */
	public OrderViewModel viewModel;
	public OrderBaseBinding(View _root, EditText searchEdit, ImageView backImage, ImageView searchImage, ImageView clearImage, ImageView moreImage, LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout, TabLayout tabLayout, TextView titleText, TextView tabOneText, TextView tabTwoText, ViewPager2 viewPager) {
		// Zero observed local fields and no binding component.
		super(null, _root, 0);
		this.searchEdit = searchEdit;
		this.backImage = backImage;
		this.searchImage = searchImage;
		this.clearImage = clearImage;
		this.moreImage = moreImage;
		this.topLayout = topLayout;
		this.middleLayout = middleLayout;
		this.bottomLayout = bottomLayout;
		this.tabLayout = tabLayout;
		this.titleText = titleText;
		this.tabOneText = tabOneText;
		this.tabTwoText = tabTwoText;
		this.viewPager = viewPager;
	}
}

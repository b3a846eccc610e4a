/*
 * Binds a fourteen-slot layout to a view model whose click method handles taps on seven of its
 * views. The constructor maps the slots, clears the tags of slots 0 to 7 and queues a first pass.
 * setVariable and invalidateAll set dirty bits and queue further passes. executeBindings reads and
 * clears those bits under the instance lock. If bit 1 or 2 was set, it gives all seven views the
 * same shared handler, or null when no model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talvilix.app.ui.main.order.OrderViewModel;

public final class OrderBinding extends OrderBaseBinding {
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public OrderClickHandler clickHandler;
	/**
	 * Bits 1 (model set) and 2 (full rebind) are the only ones executeBindings acts on.
	 */
	public long dirtyFlags = -1L;

	// layout view id -> index in the mapped bindings array
	static {
		// These ids fill slots 8 to 13; slots 0 to 7 are found through layout tags instead.
		viewIdMap.put(com.talvilix.app.R.id.ll_search, 8);
		viewIdMap.put(com.talvilix.app.R.id.et_search, 9);
		viewIdMap.put(com.talvilix.app.R.id.tv_order_name, 10);
		viewIdMap.put(com.talvilix.app.R.id.iv_order_kind, 11);
		viewIdMap.put(com.talvilix.app.R.id.tab_layout, 12);
		viewIdMap.put(com.talvilix.app.R.id.view_pager, 13);
	}

	public OrderBinding(View _root) {
		this(_root, ViewDataBinding.mapBindings(null, _root, 14, null, viewIdMap));
	}

	private OrderBinding(View _root, Object[] bindings) {
		// Arguments follow the base constructor's order, not slot order: searchEdit takes slot 9
		// (et_search), topLayout takes slot 0 and tabTwoText takes slot 10 (tv_order_name).
		super(_root, (EditText) bindings[9], (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[2],
				(ImageView) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[8],
				(LinearLayout) bindings[4], (TabLayout) bindings[12], (TextView) bindings[5], (TextView) bindings[6],
				(TextView) bindings[10], (ViewPager2) bindings[13]);
		backImage.setTag((Object) null);
		searchImage.setTag((Object) null);
		clearImage.setTag((Object) null);
		moreImage.setTag((Object) null);
		topLayout.setTag((Object) null);
		bottomLayout.setTag((Object) null);
		titleText.setTag((Object) null);
		tabOneText.setTag((Object) null);
		// Lets the library look this binding up from its root view.
		_root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long _localFieldFlags;
		synchronized(this) {
			_localFieldFlags = dirtyFlags;
			dirtyFlags = 0L;
		}
		OrderClickHandler handler = null;
		final OrderViewModel viewModel = this.viewModel;
		// Example: setVariable(model) gives flags 1, and an invalidateAll before the pass assigns
		// 2 rather than ORing it; 2 & 3 = 2 still reapplies the listeners with the stored model.
		long localFieldFlags = _localFieldFlags & 3L;
		if (localFieldFlags != 0 && viewModel != null) {
			handler = clickHandler;
			if (handler == null) {
				handler = new OrderClickHandler();
				clickHandler = handler;
			}
			// One handler serves all seven views; only its model reference changes between passes.
			handler.viewModel = viewModel;
		}
		if (localFieldFlags != 0) {
			// The edit field, middle layout, second tab text, tab strip and pager get no listener
			// from this binding.
			backImage.setOnClickListener(handler);
			searchImage.setOnClickListener(handler);
			clearImage.setOnClickListener(handler);
			moreImage.setOnClickListener(handler);
			bottomLayout.setOnClickListener(handler);
			titleText.setOnClickListener(handler);
			tabOneText.setOnClickListener(handler);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false for every field, because the base registers none.
		return false;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// The variableId is ignored and the value is cast to OrderViewModel; setting null later
		// makes the next pass remove all seven listeners.
		viewModel = (OrderViewModel) variable;
		synchronized(this) {
			dirtyFlags = dirtyFlags | 1L;
		}
		notifyPropertyChanged(1);
		requestRebind();
		return true;
	}

	public static final class OrderClickHandler implements View.OnClickListener {
		public OrderViewModel viewModel;

		@Override
		public void onClick(View view) {
			// The tapped view is passed on, so the model's click method receives which of the
			// seven views fired.
			viewModel.click(view);
		}
	}
}

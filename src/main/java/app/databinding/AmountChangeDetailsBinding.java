/*
 * Binds a layout of an image, a tab strip and a pager to a view model, and the image's taps are
 * its only binding. The constructor maps four view slots, clears their tags and queues a first
 * rebind. setVariable stores the model and queues another rebind. executeBindings then puts one
 * reused click listener on the image, and that listener forwards each tap to the model's click
 * method. A dirty-bit word, guarded by the instance lock, tells executeBindings whether anything
 * must be reapplied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talvilix.app.ui.other.wallet.AmountChangeDetailsViewModel;

public final class AmountChangeDetailsBinding extends AmountChangeDetailsBaseBinding {
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public AmountChangeClickHandler clickHandler;
	/**
	 * Bit 1 marks a new view model and bit 2 a full rebind; the constructor replaces the all-ones
	 * start value with 2.
	 */
	public long dirtyFlags = -1L;

	// layout view id -> index in the mapped bindings array
	static {
		// Slots 2 and 3 are found by view id; slots 0 and 1 are tagged views, and the constructor
		// clears their tags after mapping.
		viewIdMap.put(com.talvilix.app.R.id.tab_layout, 2);
		viewIdMap.put(com.talvilix.app.R.id.view_pager, 3);
	}

	public AmountChangeDetailsBinding(View _root) {
		this(_root, ViewDataBinding.mapBindings(null, _root, 4, null, viewIdMap));
	}

	private AmountChangeDetailsBinding(View _root, Object[] bindings) {
		super(_root, (ImageView) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
		imageView.setTag((Object) null);
		((LinearLayout) bindings[0]).setTag((Object) null);
		// Lets the data binding library find this binding again from the root view.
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
		AmountChangeClickHandler handler = null;
		final AmountChangeDetailsViewModel viewModel = this.viewModel;
		// Example: just after construction the flags are 2, and 2 & 3 = 2, so the listener step
		// runs; with no model yet, handler stays null and the image gets a null listener.
		long localFieldFlags = _localFieldFlags & 3L;
		if (localFieldFlags != 0 && viewModel != null) {
			handler = clickHandler;
			if (handler == null) {
				handler = new AmountChangeClickHandler();
				clickHandler = handler;
			}
			// The same handler instance is kept across passes; only its model reference is
			// replaced.
			handler.viewModel = viewModel;
		}
		if (localFieldFlags != 0) {
			imageView.setOnClickListener(handler);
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
		// With no observed fields, only setVariable and invalidateAll ever mark this binding
		// dirty.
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
		// Every variableId is treated as the view model, so the value must be an
		// AmountChangeDetailsViewModel or null, or the cast throws ClassCastException; setting
		// null makes the next pass remove the image's listener.
		viewModel = (AmountChangeDetailsViewModel) variable;
		synchronized(this) {
			dirtyFlags = dirtyFlags | 1L;
		}
		notifyPropertyChanged(1);
		requestRebind();
		return true;
	}

	public static final class AmountChangeClickHandler implements View.OnClickListener {
		public AmountChangeDetailsViewModel viewModel;

		@Override
		public void onClick(View view) {
			// Reached only after executeBindings has given this handler a non-null model.
			viewModel.click(view);
		}
	}
}

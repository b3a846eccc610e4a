/*
 * Connects a layout with a back image, a tab strip and a pager to a view model, whose click method
 * receives taps on the back image. Construction maps four slots and queues a pass with bit 2 set.
 * setVariable sets bit 1 and queues another pass. executeBindings snapshots and clears the flags
 * under the lock and, if either bit was set, attaches or clears the listener. The model is kept in
 * the inherited mViewModel field, which this class both writes and reads.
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
import com.talvilix.app.ui.login.mv.ForgetPasswordViewModel;

public final class ForgetPasswordBindingImpl extends ForgetPasswordBinding {
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public ForgetPasswordClickHandler clickHandler;
	/**
	 * All bits are set until the constructor overwrites the value with 2.
	 */
	public long dirtyFlags = -1L;

	// layout view id -> index in the mapped bindings array
	static {
		// Only the tab strip and the pager are found by id; slots 0 and 1 are tagged views.
		viewIdMap.put(com.talvilix.app.R.id.tab_layout, 2);
		viewIdMap.put(com.talvilix.app.R.id.view_pager, 3);
	}

	public ForgetPasswordBindingImpl(View _root) {
		this(_root, ViewDataBinding.mapBindings(null, _root, 4, null, viewIdMap));
	}

	private ForgetPasswordBindingImpl(View _root, Object[] bindings) {
		super(_root, (ImageView) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
		// Clears the tag that mapBindings used to place this view in slot 1.
		backButton.setTag((Object) null);
		((LinearLayout) bindings[0]).setTag((Object) null);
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
		ForgetPasswordClickHandler handler = null;
		final ForgetPasswordViewModel viewModel = this.mViewModel;
		// Bits other than 1 and 2 are ignored. Example: a setVariable after the first pass leaves
		// the flags at 1, and 1 & 3 = 1, so the handler is built or reused.
		long localFieldFlags = _localFieldFlags & 3L;
		if (localFieldFlags != 0 && viewModel != null) {
			handler = clickHandler;
			if (handler == null) {
				handler = new ForgetPasswordClickHandler();
				clickHandler = handler;
			}
			// Repointing the cached handler keeps the same listener object when the model changes.
			handler.viewModel = viewModel;
		}
		if (localFieldFlags != 0) {
			// The handler is null here when there is no model, which detaches the back image's
			// listener.
			backButton.setOnClickListener(handler);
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
		// No observable fields are tracked, so this reports no change for every field.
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
		// variableId is not checked; a value of any other type fails the cast.
		mViewModel = (ForgetPasswordViewModel) variable;
		synchronized(this) {
			dirtyFlags = dirtyFlags | 1L;
		}
		notifyPropertyChanged(1);
		requestRebind();
		return true;
	}

	public static final class ForgetPasswordClickHandler implements View.OnClickListener {
		public ForgetPasswordViewModel viewModel;

		@Override
		public void onClick(View view) {
			// The model is non-null here, because executeBindings attaches this handler only after
			// setting it.
			viewModel.click(view);
		}
	}
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.account.VipCenterViewModel;

import io.intercom.android.R;

public final class VipCenterBinding extends ActivityVipCenterBinding {
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public VipCenterClickHandler clickHandler;
	public long dirtyFlags = -1L;

	// layout view id -> index in the mapped bindings array
	static {
		// Only slots 9 to 62 are mapped. Slots 0 to 8 are not listed, and they are the views
		// cleared below and wired for clicks.
		viewIdMap.put(2131297323, 9);
		viewIdMap.put(R.id.scrollView, 10);
		viewIdMap.put(2131297320, 11);
		viewIdMap.put(2131297336, 12);
		viewIdMap.put(2131297825, 13);
		viewIdMap.put(2131297737, 14);
		viewIdMap.put(2131297826, 15);
		viewIdMap.put(2131297251, 16);
		viewIdMap.put(2131297823, 17);
		viewIdMap.put(2131297828, 18);
		viewIdMap.put(2131297868, 19);
		viewIdMap.put(2131297824, 20);
		viewIdMap.put(2131297360, 21);
		viewIdMap.put(2131297808, 22);
		viewIdMap.put(2131297864, 23);
		viewIdMap.put(2131297059, 24);
		viewIdMap.put(2131297058, 25);
		viewIdMap.put(2131296936, 26);
		viewIdMap.put(2131297252, 27);
		viewIdMap.put(2131296937, 28);
		viewIdMap.put(2131297253, 29);
		viewIdMap.put(2131296938, 30);
		viewIdMap.put(2131297254, 31);
		viewIdMap.put(2131296939, 32);
		viewIdMap.put(2131297255, 33);
		viewIdMap.put(2131296940, 34);
		viewIdMap.put(2131297060, 35);
		viewIdMap.put(2131297816, 36);
		viewIdMap.put(2131297817, 37);
		viewIdMap.put(2131297818, 38);
		viewIdMap.put(2131297819, 39);
		viewIdMap.put(2131297820, 40);
		viewIdMap.put(2131296998, 41);
		viewIdMap.put(2131296877, 42);
		viewIdMap.put(2131297640, 43);
		viewIdMap.put(2131297006, 44);
		viewIdMap.put(2131296895, 45);
		viewIdMap.put(2131297688, 46);
		viewIdMap.put(2131297053, 47);
		viewIdMap.put(2131297788, 48);
		viewIdMap.put(2131297789, 49);
		viewIdMap.put(2131297848, 50);
		viewIdMap.put(2131296976, 51);
		viewIdMap.put(2131297679, 52);
		viewIdMap.put(2131297794, 53);
		viewIdMap.put(2131297621, 54);
		viewIdMap.put(2131297622, 55);
		viewIdMap.put(2131297623, 56);
		viewIdMap.put(2131297680, 57);
		viewIdMap.put(2131297795, 58);
		viewIdMap.put(2131297624, 59);
		viewIdMap.put(2131297625, 60);
		viewIdMap.put(2131297626, 61);
		viewIdMap.put(2131297627, 62);
	}

	public VipCenterBinding(View _root) {
		// 63 is the highest slot (62) plus one.
		this(_root, ViewDataBinding.mapBindings(null, _root, 63, null, viewIdMap));
	}

	private VipCenterBinding(View _root, Object[] bindings) {
		// Arguments follow the base constructor, not slot order. The list opens with slots 1, 42,
		// 45 and 28 and ends with two plain Views at slots 50 and 19, then the level 5 text at slot 57.
		super(_root, (ImageView) bindings[1], (ImageView) bindings[42], (ImageView) bindings[45], (ImageView) bindings[28],
				(ImageView) bindings[30], (ImageView) bindings[32], (ImageView) bindings[34], (LinearLayout) bindings[51],
				(ProgressBar) bindings[16], (ProgressBar) bindings[27], (ProgressBar) bindings[29],
				(ProgressBar) bindings[31], (ProgressBar) bindings[33], (TextView) bindings[54], (TextView) bindings[55],
				(TextView) bindings[56], (TextView) bindings[59], (TextView) bindings[60], (TextView) bindings[61],
				(TextView) bindings[62], (TextView) bindings[43], (TextView) bindings[2], (TextView) bindings[46],
				(TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7],
				(TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[37],
				(TextView) bindings[38], (TextView) bindings[39], (TextView) bindings[40], (TextView) bindings[17],
				(TextView) bindings[20], (TextView) bindings[15], (TextView) bindings[18], (View) bindings[50],
				(View) bindings[19], (TextView) bindings[57]);
		backButton.setTag((Object) null);
		((RelativeLayout) bindings[0]).setTag((Object) null);
		inviteText.setTag((Object) null);
		tvTask1Status.setTag((Object) null);
		tvTask2Status.setTag((Object) null);
		tvTask3Status.setTag((Object) null);
		tvTask4Status.setTag((Object) null);
		statusText.setTag((Object) null);
		tvTask6Status.setTag((Object) null);
		// Fully qualified because the imported R here belongs to another package.
		_root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		synchronized(this) {
			// Bit 2 makes the first pass wire the eight listeners even with no view model.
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
		VipCenterClickHandler handler = null;
		final VipCenterViewModel viewModel = this.viewModel;
		long localFieldFlags = _localFieldFlags & 3L;
		// A null view model leaves handler null, so all eight views lose their listeners.
		if (localFieldFlags != 0 && viewModel != null) {
			handler = clickHandler;
			if (handler == null) {
				handler = new VipCenterClickHandler();
				clickHandler = handler;
			}
			handler.viewModel = viewModel;
		}
		if (localFieldFlags != 0) {
			backButton.setOnClickListener(handler);
			inviteText.setOnClickListener(handler);
			tvTask1Status.setOnClickListener(handler);
			tvTask2Status.setOnClickListener(handler);
			tvTask3Status.setOnClickListener(handler);
			tvTask4Status.setOnClickListener(handler);
			statusText.setOnClickListener(handler);
			tvTask6Status.setOnClickListener(handler);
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
		// The cast happens before the flag update, so a wrong type throws and leaves dirtyFlags
		// untouched.
		viewModel = (VipCenterViewModel) variable;
		synchronized(this) {
			dirtyFlags = dirtyFlags | 1L;
		}
		notifyPropertyChanged(1);
		requestRebind();
		return true;
	}

	public static final class VipCenterClickHandler implements View.OnClickListener {
		/**
		 * Must be non-null before a click arrives. executeBindings only ever assigns a non-null
		 * view model.
		 */
		public VipCenterViewModel viewModel;

		@Override
		public void onClick(View view) {
			viewModel.click(view);
		}
	}
}

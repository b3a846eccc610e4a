/*
 * Binds a sixty-three-slot layout to a view model that receives taps on eight views: the back
 * button, the invite text and six status texts. The constructor fills the slots from tags and view
 * ids and hands forty-one of them to the superclass in its parameter order. It then clears the
 * tags of the tapped views and of the slot 0 relative layout, and queues a first pass with bit 2
 * set. setVariable adds bit 1. executeBindings snapshots and clears the bits under the instance
 * lock. If bit 1 or 2 was set, it assigns one shared handler to all eight views, or null without a
 * model.
 */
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
	/**
	 * Bits 1 and 2 are the only ones executeBindings checks; the constructor replaces the all-ones
	 * start value with 2.
	 */
	public long dirtyFlags = -1L;

	// layout view id -> index in the mapped bindings array
	static {
		viewIdMap.put(com.talvilix.app.R.id.rl_title_bar, 9);
		// The only id taken from the imported R class; every other entry uses the app's fully
		// qualified R.
		viewIdMap.put(R.id.scrollView, 10);
		viewIdMap.put(com.talvilix.app.R.id.rl_vip_header, 11);
		viewIdMap.put(com.talvilix.app.R.id.rl_vip_info, 12);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_title, 13);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_current_exp, 14);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_next_level, 15);
		viewIdMap.put(com.talvilix.app.R.id.pb_vip_exp, 16);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_current_rate, 17);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_exp_progress, 18);
		viewIdMap.put(com.talvilix.app.R.id.v_vip_divider, 19);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_next_rate, 20);
		viewIdMap.put(com.talvilix.app.R.id.rl_vip_exp, 21);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_exp_label, 22);
		viewIdMap.put(com.talvilix.app.R.id.v_line_2, 23);
		viewIdMap.put(com.talvilix.app.R.id.ll_vip_levels, 24);
		viewIdMap.put(com.talvilix.app.R.id.ll_vip_progress, 25);
		viewIdMap.put(com.talvilix.app.R.id.iv_vip_level_start, 26);
		viewIdMap.put(com.talvilix.app.R.id.pb_vip_level_1, 27);
		viewIdMap.put(com.talvilix.app.R.id.iv_vip_level_1, 28);
		viewIdMap.put(com.talvilix.app.R.id.pb_vip_level_2, 29);
		viewIdMap.put(com.talvilix.app.R.id.iv_vip_level_2, 30);
		viewIdMap.put(com.talvilix.app.R.id.pb_vip_level_3, 31);
		viewIdMap.put(com.talvilix.app.R.id.iv_vip_level_3, 32);
		viewIdMap.put(com.talvilix.app.R.id.pb_vip_level_4, 33);
		viewIdMap.put(com.talvilix.app.R.id.iv_vip_level_4, 34);
		viewIdMap.put(com.talvilix.app.R.id.ll_vip_tasks, 35);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_task_header, 36);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_task_1_desc, 37);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_task_2_desc, 38);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_task_3_desc, 39);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_whatsapp_task, 40);
		viewIdMap.put(com.talvilix.app.R.id.ll_vip_card, 41);
		viewIdMap.put(com.talvilix.app.R.id.iv_vip_background, 42);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_level, 43);
		viewIdMap.put(com.talvilix.app.R.id.ll_vip_level, 44);
		viewIdMap.put(com.talvilix.app.R.id.iv_vip_badge, 45);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_name, 46);
		viewIdMap.put(com.talvilix.app.R.id.ll_bottom, 47);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_rule_title, 48);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_rule, 49);
		viewIdMap.put(com.talvilix.app.R.id.v_vip_exp_indicator, 50);
		viewIdMap.put(com.talvilix.app.R.id.ll_whatsapp_task, 51);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_task_title, 52);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_task_rule, 53);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_level_2_exp, 54);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_level_3_exp, 55);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_level_4_exp, 56);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_level_title, 57);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_level_rule, 58);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_level_2_reward, 59);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_level_3_reward, 60);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_level_4_reward, 61);
		viewIdMap.put(com.talvilix.app.R.id.tv_vip_level_5_reward, 62);
	}

	public VipCenterBinding(View _root) {
		// 63 is one more than the largest mapped index, 62; adding a view id beyond it needs a
		// larger count.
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
		// Slots 0 to 8 have no id entry and are found by tag, and these calls reset those tags
		// after mapping.
		backButton.setTag((Object) null);
		((RelativeLayout) bindings[0]).setTag((Object) null);
		inviteText.setTag((Object) null);
		tvTask1Status.setTag((Object) null);
		tvTask2Status.setTag((Object) null);
		tvTask3Status.setTag((Object) null);
		tvTask4Status.setTag((Object) null);
		statusText.setTag((Object) null);
		tvTask6Status.setTag((Object) null);
		// The data binding library's R is written out in full because the plain R import points to
		// another package.
		_root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
		VipCenterClickHandler handler = null;
		final VipCenterViewModel viewModel = this.viewModel;
		// Example: the first pass after construction sees 2, and 2 & 3 = 2; if setVariable ran
		// before that pass, the flags are 3 and the model is used at once.
		long localFieldFlags = _localFieldFlags & 3L;
		if (localFieldFlags != 0 && viewModel != null) {
			handler = clickHandler;
			if (handler == null) {
				handler = new VipCenterClickHandler();
				clickHandler = handler;
			}
			// The cached handler is reused, so all eight views keep the same listener object
			// across model changes.
			handler.viewModel = viewModel;
		}
		if (localFieldFlags != 0) {
			// Only these eight views get a listener; the progress bars, level images and remaining
			// texts get none from this binding.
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
		// Nothing is observed, so this returns false for every field.
		return false;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// True whenever a bit remains from the constructor, setVariable or invalidateAll and
			// no pass has run since.
			if (dirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Any variableId stores the value as the model, so it must be a VipCenterViewModel or
		// null, or the cast throws.
		viewModel = (VipCenterViewModel) variable;
		synchronized(this) {
			dirtyFlags = dirtyFlags | 1L;
		}
		// Property id 1 goes to callbacks registered on this binding; the view update itself waits
		// for the queued pass.
		notifyPropertyChanged(1);
		requestRebind();
		return true;
	}

	public static final class VipCenterClickHandler implements View.OnClickListener {
		public VipCenterViewModel viewModel;

		@Override
		public void onClick(View view) {
			// Runs only after executeBindings has set a non-null model on this handler.
			viewModel.click(view);
		}
	}
}

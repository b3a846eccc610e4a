/*
 * Binds a thirty-four-slot form layout to a view model. Taps on eight views, including the submit
 * text, the check box and three images, all reach the model's click method through one shared
 * handler. The constructor maps the slots, clears the tags of slots 0 to 8 and queues a pass
 * flagged with bit 2. setVariable adds bit 1 and queues another pass. executeBindings takes and
 * clears the flags under the instance lock. If bit 1 or 2 was present, it sets the handler on all
 * eight views, or null when there is no model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.login.mv.PerfectInformationViewModel;

public final class PerfectInformationBinding extends PerfectInformationBaseBinding {
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public PerfectInformationClickHandler clickHandler;
	/**
	 * Only bits 1 and 2 matter; the constructor replaces the all-ones start value with 2.
	 */
	public long dirtyFlags = -1L;

	// layout view id -> index in the mapped bindings array
	static {
		// Slots 9 to 33 are found by view id; slots 0 to 8 are tagged views.
		viewIdMap.put(com.talvilix.app.R.id.rl_title_bar, 9);
		viewIdMap.put(com.talvilix.app.R.id.scroll_form, 10);
		viewIdMap.put(com.talvilix.app.R.id.ll_account, 11);
		viewIdMap.put(com.talvilix.app.R.id.tv_verify, 12);
		viewIdMap.put(com.talvilix.app.R.id.tv_account_tip, 13);
		viewIdMap.put(com.talvilix.app.R.id.ll_phone_input, 14);
		viewIdMap.put(com.talvilix.app.R.id.et_phone_number, 15);
		viewIdMap.put(com.talvilix.app.R.id.tv_send_code, 16);
		viewIdMap.put(com.talvilix.app.R.id.ll_username, 17);
		viewIdMap.put(com.talvilix.app.R.id.et_username, 18);
		viewIdMap.put(com.talvilix.app.R.id.tv_summary, 19);
		viewIdMap.put(com.talvilix.app.R.id.ll_invite_input, 20);
		viewIdMap.put(com.talvilix.app.R.id.iv_national_flag, 21);
		viewIdMap.put(com.talvilix.app.R.id.tv_invite_error, 22);
		viewIdMap.put(com.talvilix.app.R.id.ll_section_1, 23);
		viewIdMap.put(com.talvilix.app.R.id.et_invite_code, 24);
		viewIdMap.put(com.talvilix.app.R.id.tv_status_value, 25);
		viewIdMap.put(com.talvilix.app.R.id.ll_section_3, 26);
		viewIdMap.put(com.talvilix.app.R.id.et_whatsapp_code, 27);
		viewIdMap.put(com.talvilix.app.R.id.tv_code_hint, 28);
		viewIdMap.put(com.talvilix.app.R.id.ll_password_input, 29);
		viewIdMap.put(com.talvilix.app.R.id.et_whatsapp, 30);
		viewIdMap.put(com.talvilix.app.R.id.tv_nationality, 31);
		viewIdMap.put(com.talvilix.app.R.id.ll_agreement, 32);
		viewIdMap.put(com.talvilix.app.R.id.tv_agreement, 33);
	}

	public PerfectInformationBinding(View _root) {
		// The slot count 34 must exceed the highest index in viewIdMap, which is 33; a new id
		// entry past it needs a larger count.
		this(_root, ViewDataBinding.mapBindings(null, _root, 34, null, viewIdMap));
	}

	private PerfectInformationBinding(View _root, Object[] bindings) {
		// Fields take slots by position, not by id: phoneEdit gets slot 30 (et_whatsapp),
		// idCardEdit slot 15 (et_phone_number), codeEdit slot 24 (et_invite_code) and handImage
		// slot 21 (iv_national_flag).
		super(_root, (TextView) bindings[7], (CheckBox) bindings[8], (EditText) bindings[18], (EditText) bindings[15],
				(EditText) bindings[30], (EditText) bindings[24], (ImageView) bindings[1], (ImageView) bindings[2],
				(ImageView) bindings[3], (ImageView) bindings[21], (LinearLayout) bindings[17], (LinearLayout) bindings[14],
				(ScrollView) bindings[10], (LinearLayout) bindings[29], (LinearLayout) bindings[20],
				(LinearLayout) bindings[23], (TextView) bindings[12], (TextView) bindings[33], (TextView) bindings[19],
				(TextView) bindings[5], (TextView) bindings[16], (TextView) bindings[31], (TextView) bindings[4],
				(TextView) bindings[22], (TextView) bindings[6], (TextView) bindings[25]);
		// Clears the tags that mapBindings read to place slots 0 to 8.
		submitText.setTag((Object) null);
		agreeCheckBox.setTag((Object) null);
		avatarImage.setTag((Object) null);
		frontImage.setTag((Object) null);
		backImage.setTag((Object) null);
		((LinearLayout) bindings[0]).setTag((Object) null);
		genderText.setTag((Object) null);
		agreementText.setTag((Object) null);
		tipText.setTag((Object) null);
		// Registers this binding on the root so the library can return it from that view.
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
		PerfectInformationClickHandler handler = null;
		final PerfectInformationViewModel viewModel = this.viewModel;
		// Example: setVariable(null) after a pass leaves the flags at 1, and 1 & 3 = 1, so the
		// listener step runs; with a null model, all eight views lose their listener.
		long localFieldFlags = _localFieldFlags & 3L;
		if (localFieldFlags != 0 && viewModel != null) {
			handler = clickHandler;
			if (handler == null) {
				handler = new PerfectInformationClickHandler();
				clickHandler = handler;
			}
			// One handler object serves all eight views; a model change only swaps this reference.
			handler.viewModel = viewModel;
		}
		if (localFieldFlags != 0) {
			// This binding sets no listener on the form's edit fields, layouts or the other texts.
			submitText.setOnClickListener(handler);
			agreeCheckBox.setOnClickListener(handler);
			avatarImage.setOnClickListener(handler);
			frontImage.setOnClickListener(handler);
			backImage.setOnClickListener(handler);
			genderText.setOnClickListener(handler);
			agreementText.setOnClickListener(handler);
			tipText.setOnClickListener(handler);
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
		// With no observed fields, this never requests a rebind.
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
		// Ignores variableId; any value that is neither null nor a PerfectInformationViewModel
		// throws ClassCastException.
		viewModel = (PerfectInformationViewModel) variable;
		synchronized(this) {
			dirtyFlags = dirtyFlags | 1L;
		}
		// Notifies callbacks registered on this binding that property 1 changed, before the rebind
		// is queued.
		notifyPropertyChanged(1);
		requestRebind();
		return true;
	}

	public static final class PerfectInformationClickHandler implements View.OnClickListener {
		public PerfectInformationViewModel viewModel;

		@Override
		public void onClick(View view) {
			// Reached only once executeBindings has stored a non-null model here.
			viewModel.click(view);
		}
	}
}

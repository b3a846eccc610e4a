/*
 * Links a ForgetPasswordFViewModel to a layout through Android data binding. The constructor maps
 * the layout's views into a 19-slot array, passes them to the superclass, marks the binding dirty
 * and requests a rebind. setVariable and invalidateAll set dirty bits under the object's lock.
 * executeBindings reads and clears those bits, then points one shared click handler at the current
 * view model and attaches it to the five tagged views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.R;
import com.talvilix.app.ui.login.mv.ForgetPasswordFViewModel;

/**
 * Binds the layout of a password reset tab (email or WhatsApp) and sends clicks on its five
 * tagged views to ForgetPasswordFViewModel.click: contact us, submit, back to log in, the country
 * code and send code.
 */
public final class FragmentForgetPasswordBinding extends ForgetPasswordBindingBase {
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public ForgetPasswordClickHandler clickHandler;
	public long dirtyFlags = -1L;

	// layout view id -> index in the mapped bindings array; slots 1 to 5 are found by tag
	static {
		viewIdMap.put(R.id.et_verify_code, 6);
		viewIdMap.put(R.id.et_email, 7);
		viewIdMap.put(R.id.et_new_password, 8);
		viewIdMap.put(R.id.et_confirm_password, 9);
		viewIdMap.put(R.id.et_whatsapp, 10);
		viewIdMap.put(R.id.ll_code_input, 11);
		viewIdMap.put(R.id.ll_email_input, 12);
		viewIdMap.put(R.id.ll_content, 13);
		viewIdMap.put(R.id.ll_phone_input, 14);
		viewIdMap.put(R.id.tv_password_hint_2, 15);
		viewIdMap.put(R.id.tv_password_tip, 16);
		viewIdMap.put(R.id.tv_code_error, 17);
		viewIdMap.put(R.id.tv_email_tip, 18);
	}

	public FragmentForgetPasswordBinding(View _root) {
		// 19 is one more than the highest slot in viewIdMap (18).
		this(_root, ViewDataBinding.mapBindings(null, _root, 19, null, viewIdMap));
	}

	private FragmentForgetPasswordBinding(View _root, Object[] bindings) {
		super(_root, (TextView) bindings[1], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8],
				(EditText) bindings[9], (EditText) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12],
				(LinearLayout) bindings[13], (LinearLayout) bindings[14], (TextView) bindings[15], (TextView) bindings[2],
				(TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[16], (TextView) bindings[17],
				(TextView) bindings[18], (TextView) bindings[5]);
		tipText.setTag((Object) null);
		submitText.setTag((Object) null);
		loginText.setTag((Object) null);
		agreementText.setTag((Object) null);
		linkText.setTag((Object) null);
		((View) bindings[0]).setTag((Object) null);
		_root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		synchronized(this) {
			// Bit 1 (value 2) replaces the field's -1 and forces the first pass, so the five views
			// get a listener, null until a view model arrives.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long _localFieldFlags;
		// Reading and clearing in one locked step keeps a bit set during this pass for the next
		// one.
		synchronized(this) {
			_localFieldFlags = dirtyFlags;
			dirtyFlags = 0L;
		}
		ForgetPasswordClickHandler handler = null;
		final ForgetPasswordFViewModel viewModel = this.viewModel;
		// Bit 0 comes from setVariable and bit 1 from the constructor or invalidateAll; either
		// makes the mask nonzero, e.g. 2 & 3 = 2.
		long localFieldFlags = _localFieldFlags & 3L;
		// With no view model the handler stays null, and the five views lose their listener.
		if (localFieldFlags != 0 && viewModel != null) {
			handler = clickHandler;
			if (handler == null) {
				handler = new ForgetPasswordClickHandler();
				clickHandler = handler;
			}
			handler.viewModel = viewModel;
		}
		if (localFieldFlags != 0) {
			tipText.setOnClickListener(handler);
			submitText.setOnClickListener(handler);
			loginText.setOnClickListener(handler);
			agreementText.setOnClickListener(handler);
			linkText.setOnClickListener(handler);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwriting rather than OR-ing loses nothing, since executeBindings tests bits 0 and
			// 1 together.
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
		// variableId is not checked; a value of another type throws ClassCastException, while null
		// passes and clears the listeners on the next pass.
		viewModel = (ForgetPasswordFViewModel) variable;
		synchronized(this) {
			dirtyFlags = dirtyFlags | 1L;
		}
		notifyPropertyChanged(1);
		requestRebind();
		return true;
	}

	public static final class ForgetPasswordClickHandler implements View.OnClickListener {
		public ForgetPasswordFViewModel viewModel;

		@Override
		public void onClick(View view) {
			// executeBindings attaches the handler only after setting viewModel, so it is non-null
			// here.
			viewModel.click(view);
		}
	}
}

/*
 * Handles the observed click ids of the forgotten-password fragment, but only when a network is
 * available. Submit runs a chain of field checks, each showing its own error view, and stops at
 * the first failure. It then sends an email or a WhatsApp reset request depending on
 * fragment.tabPosition. Send code asks the server for the account's security info or for a
 * WhatsApp code, then starts the fragment's countdown timer. Every request goes through the
 * fragment's ForgetPasswordFViewModel with a signed form body and a callback for each endpoint.
 */
package app.login.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvilix.app.R;
import com.talvilix.app.ui.login.activity.ForgetPasswordFragment;
import com.talvilix.app.ui.login.mv.ForgetPasswordFViewModel;
import com.talvilix.app.widget.popup.XPopupUtil;
import com.yihua.common.core.BaseApplication;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.ForgetPasswordBindingBase;
import app.login.callback.ForgetPasswordAccountCheckCallback;
import app.login.callback.ForgetPasswordModifyCallback;
import app.login.callback.ForgetPasswordSendCodeCallback;
import app.login.callback.ForgetPasswordSubmitCallback;
import helper.TextHelper;
import nc.NetworkUtils;
import nc.SignedFormBuilder;
import nc.ToastUtils;

import okhttp3.RequestBody;

public final class ForgetPasswordClickObserver implements Observer {
    public final ForgetPasswordFragment fragment;

    @Override
    public final void onChanged(Object v) {
        // Offline, no id is handled, not even back_to_login. The else branch only shows a toast.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.instance)) {
            switch ((Integer) v) {
                case R.id.back_to_login:
                    // Finishes the fragment's host activity, not just the fragment.
                    this.fragment.getActivity().finish();
                    break;
                case R.id.contact_us:
                    // The OK listener passed here has an empty body.
                    XPopupUtil.showCenterHintPopupView(this.fragment.getActivity(), "Contact us", this.fragment.getString(R.string.pace_wa_message), new CenterHintOkListener());
                    break;
                case R.id.select_country_code:
                    // Request code 33 matches the result code the country list sets when it
                    // returns the picked code under the extra "code".
                    ARouter.getInstance().build("/login/CountryCodeActivity").navigation(this.fragment.getActivity(), 33);
                    break;
                case R.id.submit: {
                    // Step 1: the trimmed password must be 5 to 20 characters long. An empty
                    // value, "abcd" (4 characters) or a 21-character entry shows password_invalid
                    // in countdownText. A valid value hides it.
                    String password = TextHelper.getTrimmedText(((ForgetPasswordBindingBase) this.fragment.binding).passwordInput);

                    boolean isValid;
                    if (TextUtils.isEmpty(password)) {
                        ((ForgetPasswordBindingBase) this.fragment.binding).countdownText.setVisibility(View.VISIBLE);
                        ((ForgetPasswordBindingBase) this.fragment.binding).countdownText.setText(this.fragment.getResources().getString(R.string.password_invalid));
                        isValid = false;
                    } else if (password.length() >= 5 && password.length() <= 20) {
                        ((ForgetPasswordBindingBase) this.fragment.binding).countdownText.setVisibility(View.GONE);
                        isValid = true;
                    } else {
                        ((ForgetPasswordBindingBase) this.fragment.binding).countdownText.setVisibility(View.VISIBLE);
                        ((ForgetPasswordBindingBase) this.fragment.binding).countdownText.setText(this.fragment.getResources().getString(R.string.password_invalid));
                        isValid = false;
                    }
                    // A break inside this braced case leaves the whole switch, so a failed step
                    // skips every later step, the request and the timer.
                    if (!isValid) {
                        break;
                    }

                    // Step 2: the trimmed confirmPasswordInput text must equal passwordInput's
                    // trimmed text. A blank or different value shows confirm_password in
                    // sendCodeText and switches codeLayout to bg_edit_toolbar. A match restores
                    // bg_edit.
                    String confirmPassword = TextHelper.getTrimmedText(((ForgetPasswordBindingBase) this.fragment.binding).confirmPasswordInput);

                    boolean pwValidated;
                    if (TextUtils.isEmpty(confirmPassword)) {
                        ((ForgetPasswordBindingBase) this.fragment.binding).sendCodeText.setVisibility(View.VISIBLE);
                        ((ForgetPasswordBindingBase) this.fragment.binding).sendCodeText.setText(this.fragment.getResources().getString(R.string.confirm_password));
                        ((ForgetPasswordBindingBase) this.fragment.binding).codeLayout.setBackgroundResource(R.drawable.bg_edit_toolbar);

                        pwValidated = false;
                    } else {
                        ((ForgetPasswordBindingBase) this.fragment.binding).sendCodeText.setVisibility(View.GONE);

                        if (confirmPassword.equals(((ForgetPasswordBindingBase) this.fragment.binding).passwordInput.getText().toString().trim())) {
                            ((ForgetPasswordBindingBase) this.fragment.binding).sendCodeText.setVisibility(View.GONE);
                            ((ForgetPasswordBindingBase) this.fragment.binding).codeLayout.setBackgroundResource(R.drawable.bg_edit);

                            pwValidated = true;
                        } else {
                            ((ForgetPasswordBindingBase) this.fragment.binding).sendCodeText.setVisibility(View.VISIBLE);
                            ((ForgetPasswordBindingBase) this.fragment.binding).sendCodeText.setText(this.fragment.getResources().getString(R.string.confirm_password));
                            ((ForgetPasswordBindingBase) this.fragment.binding).codeLayout.setBackgroundResource(R.drawable.bg_edit_toolbar);

                            pwValidated = false;
                        }
                    }
                    if (!pwValidated) {
                        break;
                    }

                    // Reads the same field as step 1, which already holds 5 to 20 characters at
                    // this point.
                    String newPassword = TextHelper.getTrimmedText(((ForgetPasswordBindingBase) this.fragment.binding).passwordInput);

                    boolean codeValidated;
                    // Step 3: the verification code is read from phoneInput and must not be blank.
                    // If it is, errorText shows email_code_hint.
                    if (TextUtils.isEmpty(((ForgetPasswordBindingBase) this.fragment.binding).phoneInput.getText().toString().trim())) {
                        ((ForgetPasswordBindingBase) this.fragment.binding).errorText.setVisibility(View.VISIBLE);
                        ((ForgetPasswordBindingBase) this.fragment.binding).errorText.setText(this.fragment.getResources().getString(R.string.email_code_hint));

                        codeValidated = false;
                    } else {
                        ((ForgetPasswordBindingBase) this.fragment.binding).errorText.setVisibility(View.GONE);

                        codeValidated = true;
                    }
                    if (!codeValidated) {
                        break;
                    }

                    String code = TextHelper.getTrimmedText(((ForgetPasswordBindingBase) this.fragment.binding).phoneInput);

                    // Tab 0 resets by email. codeInput supplies the address sent as "email", and
                    // fragment.validateInput() must also pass, or nothing is sent.
                    if (this.fragment.tabPosition == 0) {
                        if (!this.fragment.validateInput()) {
                            break;
                        }
                        String email = TextHelper.getTrimmedText(((ForgetPasswordBindingBase) this.fragment.binding).codeInput);
                        ForgetPasswordFViewModel viewModel = (ForgetPasswordFViewModel) this.fragment.viewModel;
                        // LinkedHashMap keeps the keys in the order they are put when
                        // SignedFormBuilder builds the body.
                        Map<String, String> map = new LinkedHashMap<>();
                        map.put("email", email);
                        map.put("verify_code", code);
                        map.put("new_password", newPassword);
                        RequestBody body = SignedFormBuilder.create(map);
                        // loading is set to true just before each request is handed to the view
                        // model.
                        viewModel.loading.setValue(Boolean.TRUE);
                        viewModel.request("gc/user/updatepasswordbyemail", viewModel.apiService.updatePasswordByEmail(body), new ForgetPasswordModifyCallback(viewModel));
                        break;
                    }

                    // Any other tab resets by WhatsApp. inviteInput must not be blank, or hintText
                    // shows empty_whatsapp_code and no request is made.
                    boolean whatsAppCodeValidated = true;
                    if (TextUtils.isEmpty(((ForgetPasswordBindingBase) this.fragment.binding).inviteInput.getText().toString().trim())) {
                        ((ForgetPasswordBindingBase) this.fragment.binding).hintText.setVisibility(View.VISIBLE);
                        ((ForgetPasswordBindingBase) this.fragment.binding).hintText.setText(this.fragment.getResources().getString(R.string.empty_whatsapp_code));

                        whatsAppCodeValidated = false;
                    } else {
                        ((ForgetPasswordBindingBase) this.fragment.binding).hintText.setVisibility(View.GONE);
                    }
                    if (!whatsAppCodeValidated) {
                        break;
                    }

                    // The WhatsApp number is fragment.verificationCode with the typed digits
                    // appended. For example, "1" and "2345" give "12345".
                    String phone = this.fragment.verificationCode + ((ForgetPasswordBindingBase) this.fragment.binding).inviteInput.getText().toString().trim();
                    ForgetPasswordFViewModel viewModel = (ForgetPasswordFViewModel) this.fragment.viewModel;
                    Map<String, String> map = new LinkedHashMap<>();
                    map.put("whatsapp", phone);
                    map.put("verify_code", code);
                    map.put("new_password", newPassword);
                    RequestBody body = SignedFormBuilder.create(map);
                    viewModel.loading.setValue(Boolean.TRUE);
                    // Unlike the email path, this reply is handled by
                    // ForgetPasswordSubmitCallback.
                    viewModel.request("gc/user/updatepasswordbywhatsapp", viewModel.apiService.updatePasswordByWhatsapp(body), new ForgetPasswordSubmitCallback(viewModel));
                    break;
                }
                case R.id.send_code: {
                    // Tab 0 checks the account typed in codeInput, which is sent as "username" to
                    // getusersecurityinfo. It needs a non-blank value and a passing
                    // validateInput().
                    if (this.fragment.tabPosition == 0) {
                        String n = TextHelper.getTrimmedText(((ForgetPasswordBindingBase) this.fragment.binding).codeInput);
                        if (TextUtils.isEmpty(n) || !this.fragment.validateInput()) {
                            break;
                        }
                        ForgetPasswordFViewModel viewModel = (ForgetPasswordFViewModel) this.fragment.viewModel;
                        Map<String, String> map = new LinkedHashMap<>();
                        map.put("username", n);
                        RequestBody body = SignedFormBuilder.create(map);
                        viewModel.loading.setValue(Boolean.TRUE);
                        viewModel.request("gc/user/getusersecurityinfo", viewModel.apiService.getAccountStatus(body), new ForgetPasswordAccountCheckCallback(viewModel));
                    } else {
                        // Other tabs request a WhatsApp code for verificationCode plus the trimmed
                        // inviteInput text. A blank entry sends nothing.
                        String n = TextHelper.getTrimmedText(((ForgetPasswordBindingBase) this.fragment.binding).inviteInput);
                        if (TextUtils.isEmpty(n)) {
                            break;
                        }
                        String phone = this.fragment.verificationCode + n;
                        ForgetPasswordFViewModel viewModel = (ForgetPasswordFViewModel) this.fragment.viewModel;
                        Map<String, String> map = new LinkedHashMap<>();
                        map.put("whatsapp", phone);
                        RequestBody body = SignedFormBuilder.create(map);
                        viewModel.loading.setValue(Boolean.TRUE);
                        viewModel.request("gc/user/sendWhatsAppCode", viewModel.apiService.sendWhatsAppCode(body), new ForgetPasswordSendCodeCallback(viewModel));
                    }

                    // The countdown starts only after a request was queued, because each failed
                    // check above breaks out of the switch first.
                    this.fragment.mScTimer.start();
                    break;
                }
                default:
                    break;
            }
        } else {
            ToastUtils.showDefaultToast();
        }
    }

    public ForgetPasswordClickObserver(ForgetPasswordFragment a) {
        this.fragment = a;
    }
}

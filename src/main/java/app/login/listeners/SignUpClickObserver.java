/*
 * Dispatches the observed click ids of the sign-up screen, but only when a network is available;
 * otherwise a default toast is shown. Most cases change fields of SignUpActivity directly or call
 * its static helpers. Submit registers at once when emailSelected already records a passed check.
 * Otherwise it sets phoneTabSelected and runs the phone or email check, so that
 * SignUpErrorObserver registers after a passing result. The two resend cases post a signed form
 * through SignUpViewModel and start a countdown helper.
 */
package app.login.listeners;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvilix.app.R;
import com.talvilix.app.ui.login.activity.SignUpActivity;
import com.talvilix.app.ui.login.mv.SignUpViewModel;
import com.talvilix.app.widget.popup.XPopupUtil;
import com.yihua.common.core.BaseApplication;

import java.util.LinkedHashMap;
import java.util.Map;

import app.login.callback.SignUpResendCodeCallback;
import app.login.callback.SignUpSendCodeCallback;
import app.navigation.ActivityNavigator;
import helper.TextHelper;
import nc.NetworkUtils;
import nc.SignedFormBuilder;
import nc.ToastUtils;

import okhttp3.RequestBody;

public final class SignUpClickObserver implements Observer {
    public final SignUpActivity activity;

    @Override
    public final void onChanged(Object v) {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.instance)) {

            switch ((Integer) v) {
                case R.id.close:
                    this.activity.finish();
                    break;
                case R.id.clear_email:
                    this.activity.binding.codeEditText.setText("");
                    break;
                case R.id.submit:
                    ActivityNavigator navigator = new ActivityNavigator(this.activity);
                    navigator.apply(false, 1);
                    // SignUpErrorObserver sets emailSelected to true on a null (passing) result,
                    // so after a passed check a tap on submit goes straight to registration.
                    if (this.activity.emailSelected) {
                        SignUpActivity.submitRegister(this.activity);
                    } else {
                        // Setting phoneTabSelected before the check lets SignUpErrorObserver call
                        // submitRegister once the check reports no error. registerType 0 checks
                        // the phone; any other value checks the email.
                        this.activity.phoneTabSelected = true;
                        if (this.activity.registerType == 0) {
                            SignUpActivity.validatePhone(this.activity);
                        } else {
                            SignUpActivity.validateEmail(this.activity);
                        }
                    }
                    break;
                case R.id.password_toggle_button:
                    // The toggle does nothing while the password field is blank. codeVerified
                    // records whether the password is shown. Input type 129 (text with the
                    // password variation) hides it, and 145 (text with the visible-password
                    // variation) shows it.
                    if (!TextUtils.isEmpty(this.activity.binding.passwordEditText.getText().toString().trim())) {
                        if (this.activity.codeVerified) {
                            this.activity.codeVerified = false;
                            this.activity.binding.passwordClearButton.setImageResource(R.drawable.icon_eye);
                            this.activity.binding.passwordEditText.setInputType(129);
                        } else {
                            this.activity.codeVerified = true;
                            this.activity.binding.passwordClearButton.setImageResource(R.drawable.icon_eye_close);
                            this.activity.binding.passwordEditText.setInputType(145);
                        }
                        EditText et = this.activity.binding.passwordEditText;
                        // Puts the cursor after the last character once the input type has
                        // changed.
                        et.setSelection(et.getText().toString().length());
                    }
                    break;
                case R.id.select_country_code:
                    // Request code 33 matches the result code the country list returns along with
                    // the picked code.
                    ARouter.getInstance().build("/login/CountryCodeActivity").navigation(this.activity, 33);
                    break;
                case R.id.back_to_login:
                    this.activity.viewModel.navigate("/login/LoginSelectActivity");
                    break;
                case R.id.select_country_layout:
                    // If the country list has not loaded yet, the tap loads it instead of opening
                    // the popup. The percentage passed to the popup grows with the list size: 1 or
                    // 2 entries give 0.2, 3 give 0.3, 4 give 0.4, and more than 4 give 0.5.
                    if (this.activity.countryList != null && this.activity.countryList.size() > 0) {
                        float defaultPercent = 0.2f;
                        if (this.activity.countryList.size() == 3) {
                            defaultPercent = 0.3f;
                        } else if (this.activity.countryList.size() == 4) {
                            defaultPercent = 0.4f;
                        } else if (this.activity.countryList.size() > 4) {
                            defaultPercent = 0.5f;
                        }
                        // The select listener holds this observer and reaches the activity through
                        // it. selectedTabIndex tells the popup which entry is current.
                        XPopupUtil.showCountryListPopupView(this.activity, this.activity.countryList, "", this.activity.selectedTabIndex, defaultPercent, new SignUpCountrySelectListener(SignUpClickObserver.this));
                    } else {
                        this.activity.viewModel.loadCountryList();
                    }
                    break;
                case R.id.resend: {
                    // The account for the code is read from the email field. Nothing is sent when it is
                    // blank.
                    String email = TextHelper.getTrimmedText(this.activity.binding.codeEditText);
                    if (!TextUtils.isEmpty(email)) {
                        SignUpViewModel viewModel = this.activity.viewModel;
                        Map<String, String> map = new LinkedHashMap<>();
                        map.put("account_name", email);
                        map.put("type", "2");
                        RequestBody body = SignedFormBuilder.create(map);
                        viewModel.loading.setValue(Boolean.TRUE);
                        viewModel.request("gc/user/sendappregistercode", viewModel.apiService.sendRegisterCode(body), new SignUpSendCodeCallback(viewModel));
                        // The countdown starts as soon as the request is queued, without waiting
                        // for the reply.
                        this.activity.emailHelper.start();
                    }
                    break;
                }
                case R.id.resend_whatsapp: {
                    String phone = TextHelper.getTrimmedText(this.activity.binding.phoneEditText);
                    if (!TextUtils.isEmpty(phone)) {
                        SignUpViewModel viewModel = this.activity.viewModel;
                        // The number sent is countryCode with the typed phone appended. For
                        // example, "1" and "2345" give "12345".
                        String whatsApp = this.activity.countryCode + phone;
                        Map<String, String> map = new LinkedHashMap<>();
                        map.put("whatsapp", whatsApp);
                        RequestBody body = SignedFormBuilder.create(map);
                        viewModel.loading.setValue(Boolean.TRUE);
                        viewModel.request("gc/user/sendWhatsAppCode", viewModel.apiService.sendWhatsAppCode(body), new SignUpResendCodeCallback(viewModel));
                        this.activity.whatsAppHelper.start();
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            // Offline, no id is handled at all, not even close.
            ToastUtils.showDefaultToast();
        }
    }

    public SignUpClickObserver(SignUpActivity a) {
        this.activity = a;
    }
}

/*
 * Turns view-id clicks posted to an observed LiveData into actions on the profile-completion
 * screen held in activity: registration, the country picker, the country-code screen, password
 * masking toggles, sending a WhatsApp code, going back, and switching to another login. Each
 * branch reads and writes the activity's binding views and public fields directly, so it needs an
 * activity whose binding, viewModel and inputHelper are already set. The two network branches
 * build a LinkedHashMap, sign it through SignedFormBuilder, set viewModel.loading to true and hand
 * the request plus a callback to viewModel.request. Every click is checked for connectivity first.
 */
package app.login.listeners;

import android.view.View;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import device.DeviceUtils;
import app.login.callback.PerfectInformationCallback;
import app.login.callback.PerfectInformationSendCodeCallback;
import app.navigation.ActivityNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import helper.TextHelper;
import user.UserManager;
import nc.NetworkUtils;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import nc.ToastUtils;

import com.talvilix.app.ui.login.activity.PerfectInformationActivity;
import com.talvilix.app.ui.login.mv.PerfectInformationViewModel;
import com.talvilix.app.widget.popup.XPopupUtil;
import com.yihua.common.core.BaseApplication;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;
import com.talvilix.app.R;

/**
 * Observer for click events whose value is a view id; it holds no state of its own and keeps
 * everything in the activity.
 */
public final class PerfectInformationClickObserver implements Observer {
    public final PerfectInformationActivity activity;

    public PerfectInformationClickObserver(PerfectInformationActivity perfectInformationActivity) {
        this.activity = perfectInformationActivity;
    }

    @Override
    public final void onChanged(Object value) {
        // The value must be a non-null Integer, or this cast throws before any branch runs.
        int intValue = ((Integer) value).intValue();
        // The connectivity check comes before the id is looked at, so while offline every id, back
        // included, only shows the network toast.
        if (!NetworkUtils.isConnected(BaseApplication.instance)) {
            ToastUtils.showNetworkError();
        } else if (intValue == R.id.btn_register) {
            // validate the form and submit the registration
            String recommendCode;
            // This navigator call runs on every register tap, before any field is checked, whether
            // or not the form later passes.
            if (UserManager.getInstance().getUserInfo().getUsername().contains("fb")) {
                new ActivityNavigator(this.activity).open(false, 2);
            } else {
                new ActivityNavigator(this.activity).open(false, 3);
            }
            // Country is checked first and returns early. While it is missing, the recommend code
            // and validateInput errors are not refreshed.
            if (this.activity.selectedCountry == null) {
                this.activity.binding.nationalityText.setVisibility(View.VISIBLE);
                this.activity.binding.nationalityText.setText("Please select country");
                this.activity.binding.topLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
                return;
            }
            this.activity.binding.nationalityText.setVisibility(View.GONE);
            this.activity.binding.topLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
            recommendCode = TextHelper.getText(this.activity.binding.codeEdit);
            // reused as a flag: 1 while the recommend code is valid
            intValue = 1;
            // Empty passes because the code is optional; otherwise only 6 or 7 characters pass, so
            // "12345" (5) or "12345678" (8) shows the length error and stops the submit.
            if (TextUtils.isEmpty(recommendCode) || (recommendCode.length() >= 6 && recommendCode.length() <= 7)) {
                this.activity.binding.errorText.setVisibility(View.GONE);
                this.activity.binding.formLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
            } else {
                this.activity.binding.errorText.setVisibility(View.VISIBLE);
                this.activity.binding.errorText.setText(this.activity.getResources().getString(R.string.invite_code_length_error));
                this.activity.binding.formLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
                intValue = 0;
            }
            // The && short-circuits, so validateInput and the error display it drives run only once
            // the recommend code has passed.
            if (intValue != 0 && this.activity.validateInput()) {
                // The code is read again so the value sent is the field's current text after
                // validation.
                recommendCode = TextHelper.getText(this.activity.binding.codeEdit);
                String username = this.activity.binding.titleText.getText().toString().trim();
                // The phone is the stored country code with the trimmed digits appended, so a code
                // "+44" and input " 7700 " give "+447700".
                String phone = this.activity.countryCode + this.activity.binding.phoneEdit.getText().toString().trim();
                String deviceNo = DeviceUtils.getDeviceId(BaseApplication.instance);
                PerfectInformationViewModel perfectInformationViewModel = this.activity.viewModel;
                String id = this.activity.selectedCountry.getId();
                String socialId = this.activity.socialId;
                String socialType = this.activity.socialType;
                // Guards the calls on the view model below.
                Objects.requireNonNull(perfectInformationViewModel);
                // LinkedHashMap keeps keys in the order they are put, so the signed form lists
                // them in this order.
                Map<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("username", username);
                linkedHashMap.put("country_id", id);
                linkedHashMap.put("device_no", deviceNo);
                linkedHashMap.put("social_id", socialId);
                linkedHashMap.put("social_type", socialType);
                linkedHashMap.put("phone", phone);
                // Optional keys are left out entirely when empty, rather than sent as empty
                // values.
                if (!TextUtils.isEmpty(recommendCode)) {
                    linkedHashMap.put("recommend_code", recommendCode);
                }
                String pushToken = (String) SharedPrefs.getSharedValue("push_device_token", "");
                if (!TextUtils.isEmpty(pushToken)) {
                    linkedHashMap.put("push_device_token", pushToken);
                }
                RequestBody buildSignedFormBody = SignedFormBuilder.buildSignedFormBody(linkedHashMap);
                // Loading is raised before the request is handed off; the callback is given the
                // username along with the view model.
                perfectInformationViewModel.loading.setValue(Boolean.valueOf(true));
                perfectInformationViewModel.request("gc/user/appregister", perfectInformationViewModel.apiService.register(buildSignedFormBody), new PerfectInformationCallback(perfectInformationViewModel, username));
            }
        } else if (intValue == R.id.tv_country_list) {
            // show the country picker, or load the list first
            if (this.activity.countryList == null || this.activity.countryList.size() <= 0) {
                this.activity.viewModel.loadCountryList();
                return;
            }
            // The fraction grows with the list size and stops at 0.5: 1 or 2 countries give 0.2, 3
            // give 0.3, 4 give 0.4, and 5 or more give 0.5.
            float f = 0.2f;
            if (this.activity.countryList.size() == 3) {
                f = 0.3f;
            } else if (this.activity.countryList.size() == 4) {
                f = 0.4f;
            } else if (this.activity.countryList.size() > 4) {
                f = 0.5f;
            }
            // The pick listener wraps this observer, so a choice goes back through the same
            // activity reference.
            XPopupUtil.showCountryListPopupView(this.activity, this.activity.countryList, "", this.activity.selectedCountryIndex, f, new PerfectInformationCountryPickListener(this));
        } else if (intValue == R.id.tv_country_code) {
            // ARouter starts the screen for a result, so its answer comes back to the activity
            // under request code 33.
            ARouter.getInstance().build("/login/CountryCodeActivity").navigation(this.activity, 33);
        } else if (intValue == R.id.iv_eye_confirm) {
            // toggle visibility of the confirm password
            if (this.activity.binding.nameEdit.getText().toString().trim().length() != 0) {
                // confirmPasswordShown holds the confirm-password visibility: true means plain text is shown.
                // An empty field leaves it unchanged. 129 is TYPE_CLASS_TEXT |
                // TYPE_TEXT_VARIATION_PASSWORD (masked); 145 the same class with the visible-password variation.
                if (this.activity.confirmPasswordShown) {
                    this.activity.confirmPasswordShown = false;
                    this.activity.binding.backImage.setImageResource(R.drawable.icon_eye_close);
                    this.activity.binding.nameEdit.setInputType(129);
                } else {
                    this.activity.confirmPasswordShown = true;
                    this.activity.binding.backImage.setImageResource(R.drawable.icon_eye_open);
                    this.activity.binding.nameEdit.setInputType(145);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                this.activity.binding.nameEdit.setSelection(this.activity.binding.nameEdit.getText().toString().length());
            }
        } else if (intValue == R.id.iv_eye_password) {
            // toggle visibility of the password
            if (this.activity.binding.idCardEdit.getText().toString().trim().length() != 0) {
                // passwordShown holds the password visibility in the same way that confirmPasswordShown does
                // for the confirm field.
                if (this.activity.passwordShown) {
                    this.activity.passwordShown = false;
                    this.activity.binding.frontImage.setImageResource(R.drawable.icon_eye_close);
                    this.activity.binding.idCardEdit.setInputType(129);
                } else {
                    this.activity.passwordShown = true;
                    this.activity.binding.frontImage.setImageResource(R.drawable.icon_eye_open);
                    this.activity.binding.idCardEdit.setInputType(145);
                }
                this.activity.binding.idCardEdit.setSelection(this.activity.binding.idCardEdit.getText().toString().length());
            }
        } else if (intValue != R.id.tv_send_whatsapp_code) {
            // Ids matched by no branch fall through here and do nothing.
            if (intValue == R.id.iv_back) {
                this.activity.finish();
            } else if (intValue == R.id.tv_login_other) {
                this.activity.viewModel.navigate("/login/LoginSelectActivity");
            }
        } else if (this.activity.validateInput()) {
            // send the verification code over WhatsApp
            String whatsapp = this.activity.countryCode + this.activity.binding.phoneEdit.getText().toString().trim();
            // Reached only for the send-code id, and only after validateInput passes. The phone value
            // is built the same way as for registration.
            PerfectInformationViewModel perfectInformationViewModel2 = this.activity.viewModel;
            // Reached only for the send-code id once validateInput has passed, so an invalid form
            // sends nothing and does not start inputHelper.
            Objects.requireNonNull(perfectInformationViewModel2);
            Map linkedHashMap2 = new LinkedHashMap();
            linkedHashMap2.put("whatsapp", whatsapp);
            RequestBody buildSignedFormBody2 = SignedFormBuilder.buildSignedFormBody(linkedHashMap2);
            perfectInformationViewModel2.loading.setValue(Boolean.valueOf(true));
            // The request is dispatched before inputHelper is started, and start runs whatever the
            // request's outcome turns out to be.
            perfectInformationViewModel2.request("gc/user/sendWhatsAppCode", perfectInformationViewModel2.apiService.sendWhatsAppCode(buildSignedFormBody2), new PerfectInformationSendCodeCallback(perfectInformationViewModel2));
            this.activity.inputHelper.start();
        }
    }
}

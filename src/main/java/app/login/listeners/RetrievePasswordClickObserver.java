/*
 * Turns view-id clicks on the password-recovery screen into actions across its two pages, layout4
 * for the security question and layout5 for the new password. It toggles the masking of both
 * password fields, switches back between pages, fetches the account's security info, shows the
 * question list, checks an answer, and submits the new password through either the
 * security-question route or the email route. Network branches sign a LinkedHashMap, set loading
 * to true and pass a callback to viewModel.request. The activity's nickname, accountStatusBean,
 * securityQuestion, savedInput and verifyCode fields carry state between clicks.
 */
package app.login.listeners;

import android.view.View;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.login.callback.RetrievePasswordAccountCallback;
import app.login.callback.RetrievePasswordResetCallback;
import app.login.callback.RetrievePasswordUpdateCallback;
import app.login.callback.RetrievePasswordVerifyCallback;
import helper.TextHelper;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import nc.ToastUtils;

import com.talvilix.app.ui.login.activity.RetrievePasswordActivity;
import com.talvilix.app.ui.login.mv.RetrievePasswordViewModel;
import com.talvilix.app.widget.popup.XPopupUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;
import com.talvilix.app.R;

public final class RetrievePasswordClickObserver implements Observer {
    public final RetrievePasswordActivity activity;

    public RetrievePasswordClickObserver(RetrievePasswordActivity retrievePasswordActivity) {
        this.activity = retrievePasswordActivity;
    }

    @Override
    public final void onChanged(Object value) {
        // The value must be a non-null Integer view id, or this cast throws.
        int intValue = ((Integer) value).intValue();
        if (intValue != R.id.btn_check_answer) {
            if (intValue == R.id.iv_eye_confirm) {
                // toggle visibility of the confirm password
                if (TextUtils.isEmpty(this.activity.binding.ownerEdit.getText().toString().trim())) {
                    return;
                }
                // confirmPasswordShown holds the confirm-password visibility: true means plain text is shown.
                // An empty field leaves it unchanged.
                if (this.activity.confirmPasswordShown) {
                    this.activity.confirmPasswordShown = false;
                    this.activity.binding.eyeIcon.setImageResource(R.drawable.icon_eye_close);
                    this.activity.binding.ownerEdit.setInputType(129);
                } else {
                    this.activity.confirmPasswordShown = true;
                    this.activity.binding.eyeIcon.setImageResource(R.drawable.icon_eye_open);
                    this.activity.binding.ownerEdit.setInputType(145);
                }
                this.activity.binding.ownerEdit.setSelection(this.activity.binding.ownerEdit.getText().toString().length());
            } else if (intValue != R.id.iv_eye_password) {
                if (intValue == R.id.iv_back) {
                    // back from the reset page to the question page, else leave
                    if (this.activity.binding.layout5.getVisibility() == 0) {
                        this.activity.binding.layout4.setVisibility(View.VISIBLE);
                        this.activity.binding.layout5.setVisibility(View.GONE);
                        return;
                    }
                    this.activity.finish();
                } else if (intValue == R.id.btn_submit) {
                    String newPassword;
                    // The confirm check runs only when the length check passes, so its error is
                    // not refreshed while the length is wrong.
                    if (RetrievePasswordActivity.checkPasswordLength(this.activity) && RetrievePasswordActivity.validateConfirmPassword(this.activity)) {
                        // phoneEdit holds the new password on this screen; the same field is shown
                        // and masked by the iv_eye_password toggle.
                        newPassword = TextHelper.getText(this.activity.binding.phoneEdit);
                        // With no account status yet, or when it reports no email result, the
                        // reset goes through the security answer saved by the last answer check;
                        // otherwise it goes through the email and the stored verifyCode.
                        if (this.activity.accountStatusBean == null || !this.activity.accountStatusBean.isSend_email_result()) {
                            RetrievePasswordViewModel retrievePasswordViewModel = this.activity.viewModel;
                            Objects.requireNonNull(retrievePasswordViewModel);
                            Map linkedHashMap = new LinkedHashMap();
                            linkedHashMap.put("username", this.activity.nickname);
                            // securityQuestion is dereferenced without a check here, so this route
                            // needs a question picked earlier.
                            linkedHashMap.put("question_type", this.activity.securityQuestion.getQuestion_type());
                            linkedHashMap.put("answer", this.activity.savedInput);
                            linkedHashMap.put("new_password", newPassword);
                            RequestBody buildSignedFormBody = SignedFormBuilder.buildSignedFormBody(linkedHashMap);
                            retrievePasswordViewModel.loading.setValue(Boolean.valueOf(true));
                            retrievePasswordViewModel.request("gc/security/retrievepassword", retrievePasswordViewModel.apiService.retrievePassword(buildSignedFormBody), new RetrievePasswordResetCallback(retrievePasswordViewModel, newPassword));
                            return;
                        }
                        RetrievePasswordViewModel retrievePasswordViewModel = this.activity.viewModel;
                        String email = this.activity.accountStatusBean.getEmail();
                        String verifyCode = this.activity.verifyCode;
                        Objects.requireNonNull(retrievePasswordViewModel);
                        Map linkedHashMap2 = new LinkedHashMap();
                        linkedHashMap2.put("email", email);
                        linkedHashMap2.put("verify_code", verifyCode);
                        linkedHashMap2.put("new_password", newPassword);
                        RequestBody buildSignedFormBody2 = SignedFormBuilder.buildSignedFormBody(linkedHashMap2);
                        retrievePasswordViewModel.loading.setValue(Boolean.valueOf(true));
                        retrievePasswordViewModel.request("gc/user/updatepasswordbyemail", retrievePasswordViewModel.apiService.updatePasswordByEmail(buildSignedFormBody2), new RetrievePasswordUpdateCallback(retrievePasswordViewModel, newPassword));
                    }
                } else if (intValue == R.id.tv_get_code) {
                    // The code helper starts before the request is sent, whatever the request's
                    // outcome turns out to be.
                    this.activity.verifyCodeHelper.start();
                    RetrievePasswordViewModel retrievePasswordViewModel2 = this.activity.viewModel;
                    String username = this.activity.nickname;
                    Objects.requireNonNull(retrievePasswordViewModel2);
                    Map linkedHashMap3 = new LinkedHashMap();
                    linkedHashMap3.put("username", username);
                    RequestBody buildSignedFormBody3 = SignedFormBuilder.buildSignedFormBody(linkedHashMap3);
                    retrievePasswordViewModel2.loading.setValue(Boolean.valueOf(true));
                    retrievePasswordViewModel2.request("gc/user/getusersecurityinfo", retrievePasswordViewModel2.apiService.getAccountStatus(buildSignedFormBody3), new RetrievePasswordAccountCallback(retrievePasswordViewModel2));
                } else if (intValue == R.id.tv_question_list && this.activity.accountStatusBean != null && this.activity.accountStatusBean.getQuestion_list() != null) {
                    // Memos are collected in list order, so a position chosen in the popup matches
                    // the same index in getQuestion_list.
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < activity.accountStatusBean.getQuestion_list().size(); i++) {
                        arrayList.add(activity.accountStatusBean.getQuestion_list().get(i).getQuestion_memo());
                    }
                    XPopupUtil.showListPopupView(activity, arrayList, "", activity.pageState, 0.5f, new RetrievePasswordQuestionClickListener(activity));
                }
            } else if (TextUtils.isEmpty(this.activity.binding.phoneEdit.getText().toString().trim())) {
            } else {
                // toggle visibility of the new password
                if (this.activity.passwordShown) {
                    // Reached only when the new password is non-empty. passwordShown holds its
                    // visibility: true means plain text is shown.
                    this.activity.passwordShown = false;
                    this.activity.binding.clearPwdIcon.setImageResource(R.drawable.icon_eye_close);
                    this.activity.binding.phoneEdit.setInputType(129);
                } else {
                    this.activity.passwordShown = true;
                    this.activity.binding.clearPwdIcon.setImageResource(R.drawable.icon_eye_open);
                    this.activity.binding.phoneEdit.setInputType(145);
                }
                this.activity.binding.phoneEdit.setSelection(this.activity.binding.phoneEdit.getText().toString().length());
            }
        } else {
            // check the answer to the security question
            if (this.activity.securityQuestion == null) {
                ToastUtils.show(this.activity.getResources().getString(R.string.question_empty));
                return;
            }
            // The answer is saved on the activity so the later security-question reset can send
            // the same value.
            this.activity.savedInput = TextHelper.getText(this.activity.binding.cardNoEdit);
            if (TextUtils.isEmpty(this.activity.savedInput)) {
                this.activity.binding.tipsPhoneText.setVisibility(View.VISIBLE);
                this.activity.binding.tipsPhoneText.setText(this.activity.getResources().getString(R.string.answer_empty));
                this.activity.binding.cardNoEdit.setBackgroundResource(R.drawable.bg_cc_while_r15);
                return;
            }
            this.activity.binding.tipsPhoneText.setVisibility(View.GONE);
            // The count is raised before the comparison, so the first three checks with an answer
            // clear the tip and the fourth and later show the limit text with the stored service
            // phone; the request below is sent in both cases.
            activity.retryCount++;
            if (this.activity.retryCount > 3) {
                this.activity.binding.tipsPhoneText.setVisibility(View.VISIBLE);
                this.activity.binding.tipsPhoneText.setText(String.format(this.activity.getString(R.string.answer_retry_limit), new Object[]{SharedPrefs.getSharedValue("service_phone", "")}));
                this.activity.binding.cardNoEdit.setBackgroundResource(R.drawable.bg_cc_while_r15);
            } else {
                this.activity.binding.tipsPhoneText.setVisibility(View.GONE);
                this.activity.binding.cardNoEdit.setBackgroundResource(R.drawable.bg_4a_while_r15);
            }
            RetrievePasswordViewModel retrievePasswordViewModel3 = this.activity.viewModel;
            String username = this.activity.nickname;
            String question_type = this.activity.securityQuestion.getQuestion_type();
            String answer = this.activity.savedInput;
            Objects.requireNonNull(retrievePasswordViewModel3);
            Map linkedHashMap4 = new LinkedHashMap();
            linkedHashMap4.put("username", username);
            linkedHashMap4.put("question_type", question_type);
            linkedHashMap4.put("answer", answer);
            RequestBody buildSignedFormBody4 = SignedFormBuilder.buildSignedFormBody(linkedHashMap4);
            retrievePasswordViewModel3.loading.setValue(Boolean.valueOf(true));
            retrievePasswordViewModel3.request("gc/security/checkanswer", retrievePasswordViewModel3.apiService.checkSecurityAnswer(buildSignedFormBody4), new RetrievePasswordVerifyCallback(retrievePasswordViewModel3));
        }
    }
}

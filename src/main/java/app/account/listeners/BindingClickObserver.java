/*
 * Turns click events on the account-binding screen, delivered as view-id Integers, into actions:
 * closing, opening the country-code picker, requesting a WhatsApp verification code, or binding an
 * account. Which binding runs depends on the activity's bindType. Type 1 validates the phone and
 * code fields and posts them with the session token, while types 2 and 3 start Facebook or Google
 * sign-in through ShareSDK. All state is read from the activity: countryCode, the bound views,
 * source and viewModel. Network calls go through the view model, which raises loading first and
 * hands the response to a callback object.
 */
package app.account.listeners;

import android.view.View;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.google.GooglePlus;

import com.talvilix.app.ui.other.account.BindingActivity;
import com.talvilix.app.ui.other.account.BindingViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

import com.alibaba.android.arouter.launcher.ARouter;
import helper.TextHelper;
import user.UserManager;
import nc.SignedFormBuilder;
import com.talvilix.app.R;

public final class BindingClickObserver implements Observer {
    public final BindingActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The value must be a non-null Integer view id; anything else fails the cast or the
        // unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (intValue) {
            case R.id.iv_back:
                // Only source 1 routes to the main screen before finishing; every other source
                // just finishes.
                if (this.activity.source == 1) {
                    this.activity.viewModel.navigate("/main/MainActivity");
                }
                this.activity.finish();
                break;
            case R.id.tv_country_code:
                // Request code 33 lets the activity recognize the picker's result when it returns.
                ARouter.getInstance().build("/login/CountryCodeActivity").navigation(this.activity, 33);
                break;
            case R.id.tv_send_whatsapp_code:
                if (BindingActivity.validateInput(this.activity)) {
                    // The full number is the country code followed by the trimmed input, e.g. "12"
                    // and " 345678 " give "12345678"; the bind branch builds it the same way.
                    String str2 = this.activity.countryCode + this.activity.binding.nameEdit.getText().toString().trim();
                    BindingViewModel bindingViewModel2 = this.activity.viewModel;
                    Objects.requireNonNull(bindingViewModel2);
                    // LinkedHashMap keeps the fields in insertion order when they are handed to
                    // the signing builder.
                    Map<String, String> map2 = new LinkedHashMap<>();
                    map2.put("whatsapp", str2);
                    RequestBody buildSignedFormBody2 = SignedFormBuilder.buildSignedFormBody(map2);
                    bindingViewModel2.loading.setValue(Boolean.TRUE);
                    bindingViewModel2.request("gc/user/sendWhatsAppCode", bindingViewModel2.apiService.sendWhatsAppCode(buildSignedFormBody2), new BindingSendCodeCallback(bindingViewModel2));
                }
                break;
            case R.id.tv_bind: {
                int bindType = this.activity.bindType;
                if (bindType == 1) {
                    if (!BindingActivity.validateInput(this.activity)) {
                        break;
                    }
                    boolean valid = true;
                    // An empty code shows the tip and the error background and stops here. A
                    // non-empty code restores the normal background, so an earlier error outline
                    // clears on retry.
                    if (TextUtils.isEmpty(this.activity.binding.codeEdit.getText().toString().trim())) {
                        this.activity.binding.tipText2.setVisibility(View.VISIBLE);
                        this.activity.binding.tipText2.setText(this.activity.getResources().getString(R.string.whatsapp_code_empty));
                        this.activity.binding.unbindLayout.setBackgroundResource(R.drawable.bg_cc_while_r15);
                        valid = false;
                    } else {
                        this.activity.binding.unbindLayout.setBackgroundResource(R.drawable.bg_4a_while_r15);
                    }
                    if (!valid) {
                        break;
                    }
                    String str = this.activity.countryCode + this.activity.binding.nameEdit.getText().toString().trim();
                    String g = TextHelper.getText(this.activity.binding.codeEdit);
                    BindingViewModel bindingViewModel = this.activity.viewModel;
                    Objects.requireNonNull(bindingViewModel);
                    Map<String, String> map = new LinkedHashMap<>();
                    // Without a logged-in user nothing is sent and loading is never raised.
                    if (UserManager.isLoggedIn()) {
                        map.put("whatsapp", str);
                        map.put("code", g);
                        map.put("token", UserManager.getInstance().getToken());
                        RequestBody buildSignedFormBody = SignedFormBuilder.buildSignedFormBody(map);
                        bindingViewModel.loading.setValue(Boolean.TRUE);
                        bindingViewModel.request("gc/user/bindWhatsapp", bindingViewModel.apiService.bindWhatsapp(buildSignedFormBody), new BindingSendCodeInfoCallback(bindingViewModel));
                    }
                } else if (bindType == 2) {
                    Platform platform = ShareSDK.getPlatform(Facebook.NAME);
                    // Both social branches register PlatformAuthListener with this activity and
                    // the same platform object before calling showUser, so the result reaches that
                    // listener.
                    platform.setPlatformActionListener(new PlatformAuthListener(this.activity, platform));
                    platform.showUser(null);
                } else if (bindType == 3) {
                    Platform platform2 = ShareSDK.getPlatform(GooglePlus.NAME);
                    platform2.setPlatformActionListener(new PlatformAuthListener(this.activity, platform2));
                    platform2.showUser(null);
                }
                break;
            }
            default:
                break;
        }
    }

    public BindingClickObserver(BindingActivity bindingActivity) {
        this.activity = bindingActivity;
    }
}

/*
 * Backs the account screen. Each action puts the user's token and any new value into a form, signs
 * it with SignedFormBuilder, and sends it through the base class's request helper with a callback.
 * Results come back only through the LiveData fields: the user to show, the check-in outcome, and
 * the server's error message. A successful avatar, birthday or profile update is first written
 * into UserManager's stored user and then published with refresh.
 */
package com.talvilix.app.ui.main.account;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.util.StringHelper;

import com.talvilix.app.bean.account.SignInBean;
import com.yihua.common.bean.UserInfo;
import com.yihua.common.core.BaseFragViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.LinkedHashMap;
import java.util.Map;

import api.ApiCallback;

import user.UserManager;

import nc.SignedFormBuilder;
import nc.ToastUtils;

import okhttp3.RequestBody;

public class AccountViewModel extends BaseFragViewModel<ApiService> {

    /**
     * Written by click, which hands the tapped view and this field to StringHelper.pushViewId.
     */
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<SignInBean> signInResult = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public void click(View view) {
        StringHelper.pushViewId(view, clickEvent);
    }

    /**
     * Hands the stored user to the header again, after a change was saved into it.
     */
    public final void refresh() {
        userInfo.setValue(UserManager.getInstance().getUserInfo());
    }

    /**
     * Today's check-in; the header is then reloaded by the signInResult observer, and a refusal
     * goes to errorMessage.
     */
    public final void signIn() {
        // LinkedHashMap keeps insertion order, so the token comes before any other field when the
        // signed body is built.
        Map<String, String> requestMap = new LinkedHashMap<>();
        requestMap.put("token", UserManager.getInstance().getToken());
        RequestBody body = SignedFormBuilder.buildSignedFormBody(requestMap);
        // Both callbacks clear loading, so the progress state ends whether the request succeeds or
        // fails.
        loading.setValue(true);
        request("gc/user/signin", apiService.signIn(body), new ApiCallback() {
            @Override
            public final void onSuccess(Object response) {
                loading.setValue(false);
                // The observer reloads the header from this result, so nothing is saved into
                // UserManager here.
                signInResult.setValue((SignInBean) response);
            }

            @Override
            public final void onError(ApiException e) {
                loading.setValue(false);
                errorMessage.setValue(e.getDisplayMessage());
            }
        });
    }

    /**
     * Saves the uploaded picture's address as the avatar, then shows it in the header.
     */
    public final void updateAvatar(final String avatar) {
        Map<String, String> requestMap = new LinkedHashMap<>();
        requestMap.put("token", UserManager.getInstance().getToken());
        requestMap.put("avatar", avatar);
        RequestBody body = SignedFormBuilder.buildSignedFormBody(requestMap);
        loading.setValue(true);
        request("gc/account/avatar", apiService.updateAvatar(body), new ApiCallback() {
            @Override
            public final void onSuccess(Object response) {
                loading.setValue(false);
                // The server reply is not read. The stored user takes the value that was sent,
                // which stays reachable here because the parameter is final.
                UserInfo userInfo = UserManager.getInstance().getUserInfo();
                userInfo.setAvatar(avatar);
                UserManager.getInstance().saveUserInfo(userInfo);
                refresh();
            }

            @Override
            public final void onError(ApiException e) {
                loading.setValue(false);
                errorMessage.setValue(e.getDisplayMessage());
            }
        });
    }

    public final void updateBirthday(final String birthday) {
        Map<String, String> requestMap = new LinkedHashMap<>();
        // With no token the method returns before loading is raised, so nothing is sent and no
        // message is shown.
        if (!UserManager.hasToken()) {
            return;
        }
        requestMap.put("token", UserManager.getInstance().getToken());
        requestMap.put("birthday", birthday);

        RequestBody body = SignedFormBuilder.buildSignedFormBody(requestMap);
        if (loading == null) return;
        loading.setValue(true);
        request("gc/account/birthday", apiService.setBirthday(body), new ApiCallback() {
            @Override
            public final void onSuccess(Object response) {
                SignInBean responseBody = (SignInBean) response;
                loading.setValue(false);

                UserInfo userInfo = UserManager.getInstance().getUserInfo();
                userInfo.setBirthday(birthday);
                UserManager.getInstance().saveUserInfo(userInfo);
                refresh();
            }

            @Override
            public final void onError(ApiException e) {
                // Unlike signIn and updateAvatar, a failure here shows a toast and does not go to
                // errorMessage.
                ToastUtils.showToast(e.getDisplayMessage());
                loading.setValue(false);
            }
        });
    }

    public final void fetchUserInfo() {
        Map<String, String> requestMap = new LinkedHashMap<>();
        requestMap.put("token", UserManager.getInstance().getToken());
        RequestBody body = SignedFormBuilder.buildSignedFormBody(requestMap);
        // This request leaves loading untouched, so the refetch shows no progress state.
        request("gc/user/userinfo", apiService.getUserInfo(body), new ApiCallback() {
            @Override
            public final void onSuccess(Object response) {
                UserInfo ui = (UserInfo) response;

                // Only the fields listed below are copied onto the stored user; any other field
                // keeps its stored value.
                UserInfo savedInfo = UserManager.getInstance().getUserInfo();
                savedInfo.setUser_id(ui.getUser_id());
                savedInfo.setUsername(ui.getUsername());
                savedInfo.setVip_level(ui.getVip_level());
                savedInfo.setCountry_id(ui.getCountry_id());
                savedInfo.setCountry_name(ui.getCountry_name());
                savedInfo.setCurrency_name(ui.getCurrency_name());
                savedInfo.setCurrency_symbol(ui.getCurrency_symbol());
                savedInfo.setEmail(ui.getEmail());
                savedInfo.setIs_email_bind(ui.isIs_email_bind());
                savedInfo.setIs_signed_today(ui.isIs_signed_today());
                savedInfo.setNext_reward_days(ui.getNext_reward_days());
                savedInfo.setRun_days(ui.getRun_days());
                savedInfo.setReward_amount(ui.getReward_amount());
                savedInfo.setReward_type(ui.getReward_type());
                savedInfo.setFacebook_bind(ui.isFacebook_bind());
                savedInfo.setGoogle_bind(ui.isGoogle_bind());
                savedInfo.setWhatsapp_bind(ui.isWhatsapp_bind());
                savedInfo.setBirthday(ui.getBirthday());
                savedInfo.setAvatar(ui.getAvatar());
                savedInfo.setIs_sign_reward(ui.isIs_sign_reward());
                savedInfo.setIs_first_sign(ui.isIs_first_sign());
                savedInfo.setSigned_series_days(ui.getSigned_series_days());
                savedInfo.setUpdate_username(ui.isUpdate_username());
                savedInfo.setPassword_null(ui.isPassword_null());

                UserManager.getInstance().saveUserInfo(savedInfo);
                // refresh publishes the merged stored user, then the next line publishes the raw
                // response. Observers therefore get two updates, and the response object is the
                // last value userInfo holds.
                refresh();

                userInfo.setValue(ui);
            }

            @Override
            public final void onError(ApiException e) {
                // On failure the stored user and the LiveData fields stay as they were; only a
                // toast appears.
                ToastUtils.showToast(e.getDisplayMessage());
            }
        });
    }
}

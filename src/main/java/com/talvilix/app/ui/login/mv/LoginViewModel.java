/*
 * Signs a user in and decides where the app goes next. login builds an ordered, signed form from
 * the credentials, device number and any stored push token, then sends it through the inherited
 * request helper with loading set to true. On success the user is published in loggedInUser and
 * stored in UserManager, and the stored login preferences are updated. Whether a password is saved
 * then decides between opening the main screen and publishing userInfo for the observer. Errors go
 * to TextHelper.handleError along with loading.
 */
package com.talvilix.app.ui.login.mv;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.util.StringHelper;

import helper.TextHelper;

import com.talvilix.app.bean.account.AccountStatusBean;
import com.talvilix.app.ui.main.MainActivity;
import com.yihua.common.bean.UserInfo;
import com.yihua.common.core.BaseViewModel;
import com.yihua.common.core.exception.ApiException;

import app.navigation.ActivityNavigator;

import java.util.LinkedHashMap;
import java.util.Map;

import user.UserManager;

import api.ApiCallback;

import nc.SharedPrefs;
import nc.SignedFormBuilder;

import okhttp3.RequestBody;

public class LoginViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<AccountStatusBean> accountStatus = new MutableLiveData<>();
    public MutableLiveData<Integer> clickId = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<UserInfo> loggedInUser = new MutableLiveData<>();

    public void click(View view) {
        StringHelper.pushViewId(view, this.clickId);
    }

    public final void login(final Activity activity, final int startTab, final String username, String password, String deviceNo) {
        // LinkedHashMap keeps insertion order, so the signed form lists username, password,
        // device_no and then push_device_token in that order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("device_no", deviceNo);

        String pushToken = (String) SharedPrefs.getSharedValue("push_device_token", "");
        // The token is optional: an empty stored value leaves the field out of the request.
        if (!TextUtils.isEmpty(pushToken)) {
            params.put("push_device_token", pushToken);
        }

        RequestBody body = SignedFormBuilder.buildSignedFormBody(params);

        this.loading.setValue(true);
        this.request("gc/user/applogin", service.login(body), new ApiCallback() {
            @Override
            public final void onSuccess(Object data) {
                UserInfo user = (UserInfo) data;
                LoginViewModel.this.loading.setValue(false);
                LoginViewModel.this.loggedInUser.setValue(user);
                // The session user is set before navigation runs.
                UserManager.getInstance().setUserInfo(user);

                //如果用户名有改变，重置一下免登输密
                if (!((String) SharedPrefs.getSharedValue("username", "")).equals(username)) {
                    // A changed username clears the saved password, so the check below then reads
                    // an empty value; e.g. stored "a" and login as "b" leaves user_password empty,
                    // and the else branch publishes userInfo instead of opening the main screen.
                    SharedPrefs.putSharedValue("username", username);
                    SharedPrefs.putSharedValue("user_password", "");
                }

                new ActivityNavigator(activity).start(true);

                // 判断是否保存过密码，保存过就跳到Main。
                String beforePassword = (String) SharedPrefs.getSharedValue("user_password", "");
                if (!TextUtils.isEmpty(beforePassword)) {
                    LoginViewModel.this.navigate("/main/MainActivity");
                    // MainActivity 已存在时直接切换标签或刷新
                    MainActivity mainActivity = MainActivity.instance;
                    if (mainActivity != null) {
                        // A startTab of 0 means no tab was requested, so the existing main screen
                        // refreshes its fragments instead; any other value, such as 2, selects
                        // that tab.
                        if(startTab !=0){
                            mainActivity.selectTab(startTab);
                        }else{
                            mainActivity.refreshFragments();
                        }
                    }
                    LoginViewModel.this.finish();

                } else {
                    LoginViewModel.this.userInfo.setValue(user);
                }
            }

            @Override
            public final void onError(ApiException error) {
                TextHelper.handleError(LoginViewModel.this.loading, false, error);
            }
        });
    }

}

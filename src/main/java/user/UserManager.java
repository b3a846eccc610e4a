package user;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvilix.app.bean.main.CountryListBean;
import com.yihua.common.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;
import nc.SharedPrefs;

/**
 * The logged-in user and the session: the user as the server last returned it (kept in the
 * settings under USER_INFO, with the "login" flag), and what the screens derive from it; plus the
 * app-wide small actions the screens share (open a route or a link, share a text, post an event).
 * As an IntercomStatusCallback it receives the outcome of registering the user with the help desk.
 */
public class UserManager implements IntercomStatusCallback {

    public static final String USER_INFO = "USER_INFO";
    /** Name of the JavaScript object the web pages' bridge talks to. */
    public static final String jsBridgeName = "WebViewJavascriptBridge";
    /** Set when the fingerprint settings were opened, so the screen offers the fingerprint again on return. */
    public static boolean fingerprintSetupOpened;

    private static final UserManager INSTANCE = new UserManager();
    private static long lastClickTime;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static UserManager getSession() {
        return INSTANCE;
    }

    public static UserManager getUser() {
        return INSTANCE;
    }

    public static UserInfo getUserInfo() {
        return (UserInfo) SharedPrefs.getBean(USER_INFO);
    }

    public void setUserInfo(UserInfo userInfo) {
        SharedPrefs.putBean(USER_INFO, userInfo);
        SharedPrefs.put("login", Boolean.TRUE);
    }

    public void saveUserInfo(UserInfo userInfo) {
        setUserInfo(userInfo);
    }

    public static boolean isLoggedIn() {
        return (boolean) SharedPrefs.getSharedValue("login", false) && getUserInfo() != null;
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static boolean checkLogin() {
        return isLoggedIn();
    }

    public static boolean checkLoggedIn() {
        return isLoggedIn();
    }

    public static boolean hasToken() {
        return !TextUtils.isEmpty(INSTANCE.getToken());
    }

    public String getToken() {
        UserInfo userInfo = getUserInfo();
        return userInfo == null ? "" : userInfo.getToken();
    }

    public String getCountryId() {
        return getUserInfo().getCountry_id();
    }

    public String getAvatar() {
        return getUserInfo().getAvatar();
    }

    /** The user's currency symbol; logged out, the one of the country chosen on the home screen. */
    public String getCurrencySymbol() {
        UserInfo userInfo = getUserInfo();
        return userInfo == null ? (String) SharedPrefs.getSharedValue("Currency_symbol", "") : userInfo.getCurrency_symbol();
    }

    public String getCurrency() {
        return getCurrencySymbol();
    }

    /** The currency's name, which the invitation texts put in place of "nairas". */
    public String getCurrencyName() {
        return getUserInfo().getCurrency_name();
    }

    /** How the user's country pays out: 1 to a bank account, 2 to a mobile-money wallet. */
    public int getWithdrawType() {
        for (CountryListBean country : SharedPrefs.getBeanList("talvilix_englory_caping_list_data", CountryListBean.class.getSimpleName(), CountryListBean.class)) {
            if (country.getId().equals(getCountryId())) {
                return country.getWithdrawal_method();
            }
        }
        return 1;
    }

    public int getAccountType() {
        return getWithdrawType();
    }

    public int getCountryType() {
        return getWithdrawType();
    }

    /** The payout channel row chosen last, or 0. */
    public int getPayoutChannel() {
        return (int) SharedPrefs.getSharedValue("payout_channel", 0);
    }

    /** 2 where the device speaks Indonesian, else 1. */
    public int getLanguage() {
        return "in".equals(Locale.getDefault().getLanguage()) ? 2 : 1;
    }

    public boolean isPasswordEmpty() {
        return getUserInfo().isPassword_null();
    }

    public boolean needSetPassword() {
        return isPasswordEmpty();
    }

    public boolean hasPassword() {
        return !isPasswordEmpty();
    }

    public boolean isEmailBound() {
        return getUserInfo().isIs_email_bind();
    }

    public boolean isWhatsappBound() {
        return getUserInfo().isWhatsapp_bind();
    }

    /** True once after the fingerprint settings were opened: the screen then offers the fingerprint again. */
    public static boolean isFingerprintEnabled() {
        boolean opened = fingerprintSetupOpened;
        fingerprintSetupOpened = false;
        return opened;
    }

    /** False for a second click within half a second of the last one. */
    public static boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static int dpToPx(Activity activity, float dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void navigate(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void navigateTo(String path) {
        navigate(path);
    }

    /** Opens a link of a banner or a list in the web page screen, whose type says how to title it. */
    public static void openAction(int type, String url) {
        ARouter.getInstance().build("/account/WebViewActivity").withInt("type", type).withString("url", url).navigation();
    }

    public static void openUrl(int type, String url) {
        openAction(type, url);
    }

    public static void jumpTo(int type, String url) {
        openAction(type, url);
    }

    /** Offers the text followed by the invite code (either may be empty) to the apps that can share it. */
    public static void share(Activity activity, String text, String code) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text + code);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(IntercomError error) {
    }
}

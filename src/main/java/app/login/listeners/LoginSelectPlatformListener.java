/*
 * Forwards ShareSDK platform results to the login-choice activity as Messages through UIHandler,
 * with the action in arg2. The what code is 1 for Facebook success, 2 for any other platform's
 * success, 3 for an error and 4 for a cancel.
 */
package app.login.listeners;

import android.os.Message;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.mob.tools.utils.UIHandler;
import com.talvilix.app.ui.login.activity.LoginSelectActivity;

import java.util.HashMap;

public final class LoginSelectPlatformListener implements PlatformActionListener {
    private final LoginSelectActivity activity;
    private final String platformName;
    private final Platform platform;

    public LoginSelectPlatformListener(LoginSelectActivity activity, String platformName, Platform platform) {
        this.activity = activity;
        this.platformName = platformName;
        this.platform = platform;
    }

    @Override
    public final void onComplete(Platform plat, int action, HashMap<String, Object> res) {
        // Adds the platform's exported account data to the result map under "platform" before the
        // map is posted as msg.obj.
        res.put("platform", plat.getDb().exportData());
        Message msg = new Message();
        if (platformName.equals(Facebook.NAME)) {
            msg.what = 1;
        } else {
            msg.what = 2;
        }
        msg.arg2 = action;
        msg.obj = res;
        UIHandler.sendMessage(msg, activity);
    }

    @Override
    public final void onError(Platform plat, int action, Throwable t) {
        Message msg = new Message();
        msg.what = 3;
        msg.arg2 = action;
        msg.obj = t;
        UIHandler.sendMessage(msg, activity);
    }

    @Override
    public final void onCancel(Platform plat, int action) {
        Message msg = new Message();
        msg.what = 4;
        msg.arg2 = action;
        // Cancel posts the platform given at construction rather than the callback's plat
        // argument.
        msg.obj = platform;
        UIHandler.sendMessage(msg, activity);
    }
}

/*
 * Forwards ShareSDK authorization results to the binding page by posting Messages through
 * UIHandler, with the activity as the receiving callback. The what field tells outcomes apart: 1
 * for complete, 2 for error and 3 for cancel. arg2 carries the action code, and obj carries the
 * result map, the error or the platform.
 */
package app.account.listeners;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.mob.tools.utils.UIHandler;
import com.talvilix.app.ui.other.account.BindingActivity;

import java.util.HashMap;

/**
 * 第三方平台授权结果监听
 */
public final class PlatformAuthListener implements PlatformActionListener {

    private final BindingActivity activity;
    private final Platform platform;


    public PlatformAuthListener(BindingActivity bindingActivity, Platform platform) {
        activity = bindingActivity;
        this.platform = platform;
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message msg = new Message();
        msg.what = 2;
        msg.arg2 = i;
        msg.obj = throwable;
        UIHandler.sendMessage(msg, activity);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = new Message();
        msg.what = 3;
        msg.arg2 = i;
        // Cancel sends the platform given at construction, not the one passed to this call.
        msg.obj = this.platform;
        UIHandler.sendMessage(msg, activity);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // Adds the platform's exported auth data to the SDK's result map under the key platform
        // before passing the map on.
        hashMap.put("platform", platform.getDb().exportData());
        Message msg = new Message();
        msg.what = 1;
        msg.arg2 = action;
        msg.obj = hashMap;
        UIHandler.sendMessage(msg, activity);
    }


}

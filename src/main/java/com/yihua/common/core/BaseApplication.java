package com.yihua.common.core;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import util.AppConfig;

/**
 * The application: keeps itself where the code reaches it and starts the router.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;
    public static Context context;
    /** The app's configuration: server address and the web pages it links to. */
    public static AppConfig b = new AppConfig();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        ARouter.init(this);
    }

    public boolean isDebugLogIsEnable() {
        return AppConfig.debug;
    }
}

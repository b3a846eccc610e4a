package com.yihua.common.core;

import android.app.Application;
import android.content.Context;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import java.util.HashMap;
import java.util.Map;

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
        // A second Application in one process (a JVM test run makes one per test): the router is
        // set up again for it, which only its debug mode allows.
        if (instance != null) {
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        }
        instance = this;
        context = getApplicationContext();
        // The app's pull-to-refresh lists hold no header or footer of their own, and without them
        // the layout neither refreshes nor loads more: each gets a plain progress indicator, which
        // the footer hides once the list has no more to load.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((c, layout) -> new RefreshHeaderWrapper(new ProgressBar(c)));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((c, layout) -> new RefreshFooterWrapper(new ProgressBar(c)) {
            @Override
            public boolean setNoMoreData(boolean noMoreData) {
                getView().setVisibility(noMoreData ? INVISIBLE : VISIBLE);
                return true;
            }
        });
        // ARouter.init finds the route tables by name in the APK's dex files, which a JVM run has
        // none of; so the tables are loaded here. The router's own services go in first, because
        // init looks up its interceptor service; the app's groups after init.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$arouterapi().loadInto(groups);
        try {
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            }
            ARouter.init(this);
            groups.clear();
            new ARouter$$Root$$app().loadInto(groups);
            for (Class<? extends IRouteGroup> group : groups.values()) {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isDebugLogIsEnable() {
        return AppConfig.debug;
    }
}

/*
 * Checks the router setup made by the manifest's Application. The app's ARouter root table lists
 * the route groups. Each group is built by reflection and fills in its routes, and each path is
 * completed to learn its destination. Activity routes must resolve in the package manager, and any
 * other route must point to a Fragment subclass.
 */
package com.yihua.common.core;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The manifest's Application starts the router with the app's route tables: every route opens a screen of the manifest or a fragment. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void everyRouteOpensADeclaredScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The router tables are only checked once the application is known to be BaseApplication.
        assertTrue(app instanceof BaseApplication);
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // The generated root table maps group names to group classes, and each group class then
        // fills a map from path to route details.
        new ARouter$$Root$$app().loadInto(groups);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            Map<String, RouteMeta> routes = new HashMap<>();
            group.getConstructor().newInstance().loadInto(routes);
            for (String path : routes.keySet()) {
                Postcard postcard = ARouter.getInstance().build(path);
                // Completion fills the postcard's type and destination class from the route
                // tables.
                LogisticsCenter.completion(postcard);
                if (postcard.getType() == RouteType.ACTIVITY) {
                    // getActivityInfo throws if the class is not declared in the manifest, and the
                    // test method's throws clause turns that into a failure.
                    app.getPackageManager().getActivityInfo(new ComponentName(app, postcard.getDestination()), 0);
                } else {
                    // Non-activity routes must be AndroidX fragments. The path is used as the
                    // failure message.
                    assertTrue(path, Fragment.class.isAssignableFrom(postcard.getDestination()));
                }
            }
        }
    }
}

/*
 * Loads the route root generated for the app module and creates each group class to fill a map
 * from path to RouteMeta. Activity routes must resolve through the package manager, which means
 * the manifest declares them. Every other route is built through ARouter and must yield an object
 * of exactly its destination class.
 */
package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Every route of the app's tables leads somewhere: a screen the manifest declares, or its fragment. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void everyRouteOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // The root maps group names to group classes, and each class is created through its public
        // no-argument constructor.
        new ARouter$$Root$$app().loadInto(groups);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            Map<String, RouteMeta> routes = new HashMap<>();
            group.getConstructor().newInstance().loadInto(routes);
            for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
                Class<?> destination = route.getValue().getDestination();
                if (route.getValue().getType() == RouteType.ACTIVITY) {
                    // The route's path is the failure message, so a broken entry names itself.
                    assertNotNull(route.getKey(), app.getPackageManager().resolveActivity(new Intent(app, destination), 0));
                } else {
                    // getClass is compared exactly, so navigation returning a subclass of the
                    // destination fails too.
                    assertEquals(route.getKey(), destination, ARouter.getInstance().build(route.getKey()).navigation().getClass());
                }
            }
        }
    }
}

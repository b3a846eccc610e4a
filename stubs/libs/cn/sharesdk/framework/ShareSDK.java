// Stand-in for ShareSDK (MobTech's cn.sharesdk, not served by any registry here), a sign-in and
// share service for Facebook, Google, Twitter and Instagram. No one is signed in to any platform:
// each answers with onError, until a test sets the account its platforms sign in with.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    static String accountId;
    static String accountName;

    /** The platform of that name, the same object on each call. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** Signs every platform in to the account (id, name); a null id signs them out. */
    public static void setAccount(String id, String name) {
        accountId = id;
        accountName = name;
    }
}

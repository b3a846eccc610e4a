// Stand-in for ShareSDK's Facebook platform (MobTech's cn.sharesdk, not served by any registry here):
// the name ShareSDK.getPlatform() knows it by.
package cn.sharesdk.facebook;

public class Facebook {
    public static final String NAME = "Facebook";
}

// Stand-in for ShareSDK's Instagram platform (MobTech's cn.sharesdk, not served by any registry here):
// the name ShareSDK.getPlatform() knows it by.
package cn.sharesdk.instagram;

public class Instagram {
    public static final String NAME = "Instagram";
}

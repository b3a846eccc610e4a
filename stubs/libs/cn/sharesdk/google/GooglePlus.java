// Stand-in for ShareSDK's GooglePlus platform (MobTech's cn.sharesdk, not served by any registry here):
// the name ShareSDK.getPlatform() knows it by.
package cn.sharesdk.google;

public class GooglePlus {
    public static final String NAME = "GooglePlus";
}

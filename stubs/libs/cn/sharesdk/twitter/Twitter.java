// Stand-in for ShareSDK's Twitter platform (MobTech's cn.sharesdk, not served by any registry here):
// the name ShareSDK.getPlatform() knows it by.
package cn.sharesdk.twitter;

public class Twitter {
    public static final String NAME = "Twitter";
}

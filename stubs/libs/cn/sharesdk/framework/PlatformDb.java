// Stand-in for ShareSDK's PlatformDb (MobTech's cn.sharesdk, not served by any registry here): what
// a platform keeps of the account signed in to it.
package cn.sharesdk.framework;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformDb {
    String userId;
    String nickname;
    String token;

    /** The account as JSON: userID, nickname and the sign-in's token ("{}" before a sign-in). */
    public String exportData() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("userID", userId);
            json.putOpt("nickname", nickname);
            json.putOpt("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}

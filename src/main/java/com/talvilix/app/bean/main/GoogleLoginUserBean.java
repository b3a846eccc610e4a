/*
 * A Google sign-in user: id, nickname and email strings, read through getters; nothing here sets
 * them.
 */
package com.talvilix.app.bean.main;

import java.io.Serializable;

public class GoogleLoginUserBean implements Serializable {

    private String userID;
    private String nickname;
    private String email;

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }
}

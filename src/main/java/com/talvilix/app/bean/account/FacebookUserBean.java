/*
 * Token and icon of a Facebook user, both strings exposed through getters only.
 */
package com.talvilix.app.bean.account;

import java.io.Serializable;

public class FacebookUserBean implements Serializable {

    private String token;
    private String icon;

    public String getToken() {
        return token;
    }

    public String getIcon() {
        return icon;
    }
}

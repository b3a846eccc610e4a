/*
 * Only the name of the user being verified.
 */
package com.talvilix.app.bean.wallet;

import java.io.Serializable;

public class VerifyInfoBean implements Serializable {

    private String user_name;

    public String getUser_name() {
        return user_name;
    }
}

/*
 * Stores three Strings with plain getters and setters; debug is a String rather than a boolean, so
 * callers must compare its text, and every unset field reads as null.
 */
package com.talvilix.app.bean.main;

import java.io.Serializable;

public class TextBean implements Serializable {

    private String appid;
    private String debug;
    private String sign;



    public String getAppid() {
        return appid;
    }

    public String getDebug() {
        return debug;
    }

    public String getSign() {
        return sign;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

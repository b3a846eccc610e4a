/*
 * A home banner: id, image, action and params, all strings exposed through getters only; nothing
 * here interprets action or params.
 */
package com.talvilix.app.bean.main;

import java.io.Serializable;

public class HomeBannerBean implements Serializable {

    private String id;
    private String image;
    private String action;
    private String params;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getAction() {
        return action;
    }

    public String getParams() {
        return params;
    }
}

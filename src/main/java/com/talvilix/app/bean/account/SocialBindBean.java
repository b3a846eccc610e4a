/*
 * Holds one flag, whether a social account is bound, which is false unless filled.
 */
package com.talvilix.app.bean.account;

import java.io.Serializable;

public class SocialBindBean implements Serializable {

    private boolean is_social_bind;

    public boolean isIs_social_bind() {
        return is_social_bind;
    }
}

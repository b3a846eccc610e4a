/*
 * Holds a single code string, read through its getter.
 */
package com.talvilix.app.bean.account;

import java.io.Serializable;

public class WhatsAppCodeBean implements Serializable {

    private String code;

    public String getCode() {
        return code;
    }
}

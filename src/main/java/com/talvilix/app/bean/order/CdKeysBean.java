/*
 * One cdkey string with its amount, both kept as text and exposed through getters only.
 */
package com.talvilix.app.bean.order;

import java.io.Serializable;

public class CdKeysBean implements Serializable {

    private String cdkey;
    private String amount;

    public String getCdkey() {
        return cdkey;
    }

    public String getAmount() {
        return amount;
    }
}

/*
 * One VIP log entry: exp kept as a string, and its source.
 */
package com.talvilix.app.bean.account;

import java.io.Serializable;

public class VipLogBean implements Serializable {

    private String exp;
    private String source;

    public String getExp() {
        return exp;
    }

    public String getSource() {
        return source;
    }
}

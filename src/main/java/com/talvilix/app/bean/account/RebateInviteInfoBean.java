/*
 * Rebate invite details: an activity URL, an invite code and the user's own amount, all strings
 * exposed through getters only.
 */
package com.talvilix.app.bean.account;

import java.io.Serializable;

public class RebateInviteInfoBean implements Serializable {

    private String act_url;
    private String invite_code;
    private String self_amount;

    public String getAct_url() {
        return act_url;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getSelf_amount() {
        return self_amount;
    }
}

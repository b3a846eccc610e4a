/*
 * Account lookup result: an email, whether it is registered and secured, whether an email was
 * sent, and its security questions, all read through getters only, so nothing here changes them
 * once filled.
 */
package com.talvilix.app.bean.account;

import java.io.Serializable;
import java.util.List;

public class AccountStatusBean implements Serializable {

    private String email;
    private boolean is_register;
    private boolean is_security;
    private boolean send_email_result;
    /**
     * Has no initializer, so it is null until filled; each entry holds a question type and memo.
     */
    private List<SecurityQuestionBean> question_list;

    public String getEmail() {
        return email;
    }

    public boolean isIs_register() {
        return is_register;
    }

    public boolean isIs_security() {
        return is_security;
    }

    public boolean isSend_email_result() {
        return send_email_result;
    }

    public List<SecurityQuestionBean> getQuestion_list() {
        return question_list;
    }
}

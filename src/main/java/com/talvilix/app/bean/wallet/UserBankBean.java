/*
 * A bank account of the user: id, name, masked or full account text, two logo values and an int
 * default flag.
 */
package com.talvilix.app.bean.wallet;

import java.io.Serializable;

public class UserBankBean implements Serializable {

    private String bank_id;
    private String bank_name;
    private String bank_account;
    private String bank_logo;
    private String bank_logo_image;
    private int is_def;
    /**
     * The only field with a setter, so the only value code outside can change after filling; it
     * stays false until set.
     */
    private boolean showAccount;

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public String getBank_logo_image() {
        return bank_logo_image;
    }

    public int getIs_def() {
        return is_def;
    }

    public boolean isShowAccount() {
        return showAccount;
    }

    public void setShowAccount(boolean showAccount) {
        this.showAccount = showAccount;
    }
}

/*
 * One invited user: username, registration date, currency symbol and amount, all strings exposed
 * through getters only.
 */
package com.talvilix.app.bean.account;

import java.io.Serializable;

public class InvitingDetailsBean implements Serializable {

    private String username;
    private String register_date;
    private String currency_symbol;
    /**
     * The amount is text, so it must be parsed before any arithmetic.
     */
    private String amount;

    public String getUsername() {
        return username;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getAmount() {
        return amount;
    }
}

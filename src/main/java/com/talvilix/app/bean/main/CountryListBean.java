/*
 * Holds five Strings and one int, read and written through plain accessors with no validation. The
 * id is a String, so callers comparing ids must use equals rather than ==, and any unset String
 * reads as null.
 */
package com.talvilix.app.bean.main;

import java.io.Serializable;

public class CountryListBean implements Serializable {

    private String currency_symbol;
    private String id;
    private String name;
    private String national_flag;
    private String short_name;
    /**
     * An int code with no range check here; when not set it reads as 0, the same as an explicit 0.
     */
    private int withdrawal_method;

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNational_flag() {
        return national_flag;
    }

    public String getShort_name() {
        return short_name;
    }

    public int getWithdrawal_method() {
        return withdrawal_method;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNational_flag(String national_flag) {
        this.national_flag = national_flag;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setWithdrawal_method(int withdrawal_method) {
        this.withdrawal_method = withdrawal_method;
    }
}

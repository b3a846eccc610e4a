/*
 * Stores three Strings, a code and two names, with plain getters and setters and no checks; any
 * field left unset reads as null.
 */
package com.talvilix.app.bean.main;

import java.io.Serializable;

/**
 * 区号bean
 */
public class CountryCodeBean implements Serializable {

    private String code;
    private String  name_cn;
    private String  name_en;

    public String getCode() {
        return code;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getName_en() {
        return name_en;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }
}

/*
 * A bank category to choose from: id, name, logo and a flag. The flag's getter is
 * isIs_trans_system because the boolean "is" prefix is put before the full field name.
 */
package com.talvilix.app.bean.wallet;

import java.io.Serializable;

public class CategoryBean implements Serializable {

    private String bank_category_id;
    private String bank_name;
    private String logo;
    private boolean is_trans_system;

    public String getBank_category_id() {
        return bank_category_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isIs_trans_system() {
        return is_trans_system;
    }
}

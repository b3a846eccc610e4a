/*
 * What the withdrawal screen needs: the amount that can be taken out, the minimum as a float and
 * the chosen bank account.
 */
package com.talvilix.app.bean.wallet;

import java.io.Serializable;

public class WithdrawInformationBean implements Serializable {

    private String cashable_amount;
    private float minimum_amount;
    private UserBankBean bank;

    public String getCashable_amount() {
        return cashable_amount;
    }

    public float getMinimum_amount() {
        return minimum_amount;
    }

    public UserBankBean getBank() {
        return bank;
    }
}

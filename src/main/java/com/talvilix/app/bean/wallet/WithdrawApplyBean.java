/*
 * The answer to a withdrawal request: its number, the bank, the amount taken, the total left and
 * whether it was the user's first withdrawal.
 */
package com.talvilix.app.bean.wallet;

import java.io.Serializable;

public class WithdrawApplyBean implements Serializable {

    private String withdraw_no;
    private String bank_name;
    private String withdraw_amount;
    private String total_amount;
    private boolean is_firstwithdraw;

    public String getWithdraw_no() {
        return withdraw_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getWithdraw_amount() {
        return withdraw_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public boolean isIs_firstwithdraw() {
        return is_firstwithdraw;
    }
}

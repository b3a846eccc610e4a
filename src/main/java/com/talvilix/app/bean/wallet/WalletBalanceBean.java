/*
 * The wallet totals: the whole balance, the rebate part and the count of pending deals, all kept
 * as text.
 */
package com.talvilix.app.bean.wallet;

import java.io.Serializable;

public class WalletBalanceBean implements Serializable {

    private String total_amount;
    private String rebate_amount;
    private String dealing_cnt;

    public String getTotal_amount() {
        return total_amount;
    }

    public String getRebate_amount() {
        return rebate_amount;
    }

    public String getDealing_cnt() {
        return dealing_cnt;
    }
}

/*
 * The rebate summary of one user: currency symbol, rebate sums, bonuses, the invited count, the
 * bonus tiers and one row per rebate received. It is read-only, filled from outside, and every
 * nested list element type here that is shown is Serializable.
 */
package com.talvilix.app.bean.wallet;

import com.talvilix.app.bean.main.CalculatorBean;
import java.io.Serializable;
import java.util.List;

public class RebateListBean implements Serializable {

    private String currency_symbol;
    /**
     * The two rebate amounts are doubles while the total and both bonuses are text, so combining
     * them means parsing the text values first.
     */
    private double rebate_amount;
    private double transfer_rebate;
    private String rebate_total_amount;
    private String first_order_bonus;
    private String referred_bonus;
    private String user_invited_number;
    /**
     * The same element type as the tier list of DealingDetailBean, so both screens can read tiers
     * in one way.
     */
    private List<CalculatorBean.AmountOrderBonus> amount_order_bonus;
    private List<UserRebateListBean> user_rebate_list;

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public double getRebate_amount() {
        return rebate_amount;
    }

    public double getTransfer_rebate() {
        return transfer_rebate;
    }

    public String getRebate_total_amount() {
        return rebate_total_amount;
    }

    public String getFirst_order_bonus() {
        return first_order_bonus;
    }

    public String getReferred_bonus() {
        return referred_bonus;
    }

    public String getUser_invited_number() {
        return user_invited_number;
    }

    public List<CalculatorBean.AmountOrderBonus> getAmount_order_bonus() {
        return amount_order_bonus;
    }

    public List<UserRebateListBean> getUser_rebate_list() {
        return user_rebate_list;
    }

    /**
     * One rebate row: the user it came from, the amount and the time, all text.
     */
    public static class UserRebateListBean implements Serializable {

        private String username;
        private String amount;
        private String create_time;

        public String getUsername() {
            return username;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}

/*
 * Result of adding an order: the order number, a first-order flag, the currency symbol, the
 * remaining transfer rebate and a list of CalculatorBean.AmountOrderBonus entries, all read
 * through getters only.
 */
package com.talvilix.app.bean.home;

import com.talvilix.app.bean.main.CalculatorBean;
import java.io.Serializable;
import java.util.List;

public class OrderAddBean implements Serializable {

    private String order_no;
    /**
     * Defaults to false when unfilled; left_transfer_rebate below is text, not a number.
     */
    private boolean is_firstorder;
    private String currency_symbol;
    private String left_transfer_rebate;
    private List<CalculatorBean.AmountOrderBonus> amount_order_bonus;

    public String getOrder_no() {
        return order_no;
    }

    public boolean isIs_firstorder() {
        return is_firstorder;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getLeft_transfer_rebate() {
        return left_transfer_rebate;
    }

    public List<CalculatorBean.AmountOrderBonus> getAmount_order_bonus() {
        return amount_order_bonus;
    }
}

/*
 * The detail of one pending deal: the same number and time as DealingBean, plus a waiting time,
 * the order's image list and a list of amount bonus tiers.
 */
package com.talvilix.app.bean.wallet;

import com.talvilix.app.bean.main.CalculatorBean;
import java.io.Serializable;
import java.util.List;

public class DealingDetailBean implements Serializable {

    private String order_no;
    private String create_time;
    /**
     * A long while the creation time is text; nothing in this class fixes the unit of the waiting
     * time.
     */
    private long waiting_time;
    private List<String> order_images;
    private List<CalculatorBean.AmountOrderBonus> amount_order_bonus;

    public String getOrder_no() {
        return order_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public long getWaiting_time() {
        return waiting_time;
    }

    public List<String> getOrder_images() {
        return order_images;
    }

    public List<CalculatorBean.AmountOrderBonus> getAmount_order_bonus() {
        return amount_order_bonus;
    }
}

/*
 * A pending deal as listed: only its order number and creation time, both text; DealingDetailBean
 * carries these two plus more.
 */
package com.talvilix.app.bean.wallet;

import java.io.Serializable;

public class DealingBean implements Serializable {

    private String order_no;
    private String create_time;

    public String getOrder_no() {
        return order_no;
    }

    public String getCreate_time() {
        return create_time;
    }
}

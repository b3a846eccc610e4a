/*
 * One row of an order list, all seven values kept as text, the amount included, so sorting or
 * summing rows by amount needs parsing first.
 */
package com.talvilix.app.bean.order;

import java.io.Serializable;

public class OrderListBean implements Serializable {

    private String order_no;
    private String status;
    private String amount;
    private String card_name;
    /**
     * A single string, not a list, unlike the image list of OrderDetailBean.
     */
    private String images;
    private String refused_reason;
    private String show_time;

    public String getOrder_no() {
        return order_no;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getImages() {
        return images;
    }

    public String getRefused_reason() {
        return refused_reason;
    }

    public String getShow_time() {
        return show_time;
    }
}

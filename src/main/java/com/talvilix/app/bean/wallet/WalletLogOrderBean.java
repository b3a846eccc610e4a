/*
 * The full record of one wallet log entry: the fields of a log line plus the balance after it, a
 * serial number, a remark and an image.
 */
package com.talvilix.app.bean.wallet;

import java.io.Serializable;

public class WalletLogOrderBean implements Serializable {

    private String name;
    private String amount;
    /**
     * The balance after this change, text like the amount, so the two are compared only after
     * parsing.
     */
    private String balance_amount;
    private String create_time;
    private String order_status;
    private String serial_number;
    private String remark;
    private String image;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance_amount() {
        return balance_amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public String getRemark() {
        return remark;
    }

    public String getImage() {
        return image;
    }
}

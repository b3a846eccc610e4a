/*
 * One wallet log line: id, name, amount, time and order status, all text; the log id is what ties
 * a line to its fuller record.
 */
package com.talvilix.app.bean.wallet;

import java.io.Serializable;

public class WalletLogBean implements Serializable {

    private String log_id;
    private String name;
    private String amount;
    private String create_time;
    private String order_status;

    public String getLog_id() {
        return log_id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getOrder_status() {
        return order_status;
    }
}

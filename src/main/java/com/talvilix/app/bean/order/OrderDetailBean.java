/*
 * Holds one order's full detail as read-only values: number, status, amount, the bonuses added to
 * it, times, the user's memo, and three lists for codes that went through, codes that were turned
 * down and uploaded images. No field has a setter and no constructor is shown, so the values are
 * filled from outside the class. Any field not filled keeps Java's default: null, or 0 for the
 * floats.
 */
package com.talvilix.app.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {

    private String order_no;
    private String status;
    private String amount;
    /**
     * The amount is kept as text while these three bonuses are floats, so adding a bonus to the
     * amount needs the text parsed first; the full-amount bonus below is text too.
     */
    private float first_order_bonus;
    private float reach_amount_bonus;
    private float vip_bonus;
    private String full_amount_bonus;
    private String submit_time;
    private String show_time;
    private String user_memo;
    /**
     * The three lists stay null unless filled, so a caller looping over them has to check for null
     * first.
     */
    private List<CdKeysBean> success_cdkeys;
    private List<FailCdkeysBean> fail_cdkeys;
    private List<UserImageBean> user_image;

    public String getOrder_no() {
        return order_no;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public float getFirst_order_bonus() {
        return first_order_bonus;
    }

    public float getReach_amount_bonus() {
        return reach_amount_bonus;
    }

    public float getVip_bonus() {
        return vip_bonus;
    }

    public String getFull_amount_bonus() {
        return full_amount_bonus;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public String getShow_time() {
        return show_time;
    }

    public String getUser_memo() {
        return user_memo;
    }

    public List<CdKeysBean> getSuccess_cdkeys() {
        return success_cdkeys;
    }

    public List<FailCdkeysBean> getFail_cdkeys() {
        return fail_cdkeys;
    }

    public List<UserImageBean> getUser_image() {
        return user_image;
    }

    /**
     * A code that was turned down, with the reason given. It is Serializable so the outer bean can
     * still be serialized while the fail list holds entries.
     */
    public static class FailCdkeysBean implements Serializable {

        private String cdkey;
        private String refused_reason;

        public String getCdkey() {
            return cdkey;
        }

        public String getRefused_reason() {
            return refused_reason;
        }
    }

    /**
     * An uploaded image: an int type, its url and a refusal reason, all text except the type.
     */
    public static class UserImageBean implements Serializable {

        private int type;
        private String url;
        private String refused_reason;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getRefused_reason() {
            return refused_reason;
        }
    }
}

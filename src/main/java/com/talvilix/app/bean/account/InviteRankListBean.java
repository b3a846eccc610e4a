/*
 * Invite ranking data: an activity link, invite and earnings figures kept as strings, a list of
 * text lines, the user's own entry and the ranked list. The outer class and MyTopBean expose
 * getters only, while TopListBean also has a setter for every field, so its rows can be built or
 * edited in code.
 */
package com.talvilix.app.bean.account;

import java.io.Serializable;
import java.util.List;

public class InviteRankListBean implements Serializable {

    private String act_url;
    private String invite_friends;
    private String self_amount;
    private String success_order_user;
    /**
     * Has no initializer, so it is null until filled; check it before iterating.
     */
    private List<String> notify;
    /**
     * Held apart from top_list, so the user's own entry is read here, not looked up in the list.
     */
    private MyTopBean my_top;
    private List<TopListBean> top_list;

    public String getAct_url() {
        return act_url;
    }

    public String getInvite_friends() {
        return invite_friends;
    }

    public String getSelf_amount() {
        return self_amount;
    }

    public String getSuccess_order_user() {
        return success_order_user;
    }

    public List<String> getNotify() {
        return notify;
    }

    public MyTopBean getMy_top() {
        return my_top;
    }

    public List<TopListBean> getTop_list() {
        return top_list;
    }

    /**
     * The user's own standing: rank, name, count and amount all kept as strings, with the currency
     * symbol, name and code.
     */
    public static class MyTopBean implements Serializable {

        private String top;
        private String username;
        private String cnt;
        private String amount;
        private String currency_symbol;
        private String currency_name;
        private String code;

        public String getTop() {
            return top;
        }

        public String getUsername() {
            return username;
        }

        public String getCnt() {
            return cnt;
        }

        public String getAmount() {
            return amount;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * One ranked row; counts and amounts are strings, so sorting or arithmetic needs parsing
     * first.
     */
    public static class TopListBean implements Serializable {

        private String rank;
        private String username;
        private String cnt;
        private String currency_symbol;
        private String total_amount;
        /**
         * Stored as an int, unlike the other fields, and 0 when unset.
         */
        private int myself;

        public String getRank() {
            return rank;
        }

        public String getUsername() {
            return username;
        }

        public String getCnt() {
            return cnt;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public int getMyself() {
            return myself;
        }

        /**
         * Each setter replaces its field without checks, so a null or empty value is kept as
         * given.
         */
        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setCnt(String cnt) {
            this.cnt = cnt;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public void setMyself(int myself) {
            this.myself = myself;
        }
    }
}

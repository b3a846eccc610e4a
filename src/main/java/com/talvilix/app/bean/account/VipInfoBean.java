/*
 * VIP status: a level, current and next experience, a currency symbol and total bonus text, a
 * table of levels and a task list, all read through getters only.
 */
package com.talvilix.app.bean.account;

import java.io.Serializable;
import java.util.List;

public class VipInfoBean implements Serializable {

    /**
     * The level is an int, while the experience values are doubles.
     */
    private int vip_level;
    private double vip_exp;
    private double next_exp;
    private String currency_symbol;
    private String total_bonus;
    private List<VipInfoDTO> vip_info;
    private List<TaskListDTO> task_list;

    public int getVip_level() {
        return vip_level;
    }

    public double getVip_exp() {
        return vip_exp;
    }

    public double getNext_exp() {
        return next_exp;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getTotal_bonus() {
        return total_bonus;
    }

    public List<VipInfoDTO> getVip_info() {
        return vip_info;
    }

    public List<TaskListDTO> getTask_list() {
        return task_list;
    }

    /**
     * One row of vip_info: a level number paired with an exp and a rate, both doubles.
     */
    public static class VipInfoDTO implements Serializable {

        private int level;
        private double exp;
        private double rate;

        public int getLevel() {
            return level;
        }

        public double getExp() {
            return exp;
        }

        public double getRate() {
            return rate;
        }
    }

    /**
     * A task that exposes only its is_get flag, which is false by default.
     */
    public static class TaskListDTO implements Serializable {

        private boolean is_get;

        public boolean isIs_get() {
            return is_get;
        }
    }
}

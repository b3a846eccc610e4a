/*
 * Sign-in calendar state: a list of strings, flags for today's sign, reward and first sign, the
 * run of signed days, and the reward's type, amount and days to the next reward, all read through
 * getters only.
 */
package com.talvilix.app.bean.account;

import java.io.Serializable;
import java.util.List;

public class SignCalendarBean implements Serializable {

    private List<String> list;
    private boolean is_signed_today;
    private boolean is_sign_reward;
    private boolean is_first_sign;
    /**
     * Ints here default to 0 and booleans to false when unfilled; next_reward_days is a string,
     * unlike signed_series_days.
     */
    private int signed_series_days;
    private int reward_type;
    private String reward_amount;
    private String next_reward_days;

    public List<String> getList() {
        return list;
    }

    public boolean isIs_signed_today() {
        return is_signed_today;
    }

    public boolean isIs_sign_reward() {
        return is_sign_reward;
    }

    public boolean isIs_first_sign() {
        return is_first_sign;
    }

    public int getSigned_series_days() {
        return signed_series_days;
    }

    public int getReward_type() {
        return reward_type;
    }

    public String getReward_amount() {
        return reward_amount;
    }

    public String getNext_reward_days() {
        return next_reward_days;
    }
}

/*
 * A serializable holder of the user's profile, currency, reward and check-in counters and
 * account-binding flags, read and written through getters and setters. Because it is Serializable,
 * an instance can be put into a Bundle or Intent extra or written whole to a stream. run_days,
 * reward_amount and next_reward_days are held as strings, while vip_level, reward_type and
 * signed_series_days are ints, so a caller that needs arithmetic on the string values must parse
 * them first.
 */
package com.yihua.common.bean;

import java.io.Serializable;

/**
 * The logged-in user as the server returns it from login, register, user info and the social
 * logins; the session token comes with it. Field names are the JSON names.
 */
public class UserInfo implements Serializable {

    private String username;
    private String email;
    private String avatar;
    private String birthday;
    /**
     * The country id is held as a string, next to the country's name and its currency's name and
     * symbol.
     */
    private String country_id;
    private String country_name;
    private String currency_name;
    private String currency_symbol;
    /**
     * Only a getter is declared for social_id; no code here can set it after the object is filled.
     */
    private String social_id;
    private String user_id;
    private String run_days;
    private String reward_amount;
    private String next_reward_days;
    /**
     * The session token; like social_id, it has a getter but no setter in this class.
     */
    private String token;
    /**
     * Int and boolean fields that are never set keep Java's defaults, so an unfilled vip_level
     * reads as 0 and an unfilled flag as false.
     */
    private int vip_level;
    private int reward_type;
    private int signed_series_days;
    private boolean facebook_bind;
    private boolean google_bind;
    private boolean whatsapp_bind;
    /**
     * For fields that already begin with is_, the getter adds another "is", e.g. isIs_email_bind
     * reads is_email_bind.
     */
    private boolean is_email_bind;
    /**
     * is_social_bind also has only a getter, like social_id and token.
     */
    private boolean is_social_bind;
    private boolean is_first_sign;
    private boolean is_sign_reward;
    private boolean is_signed_today;
    /**
     * Read through isPassword_null and changed through setPassword_null, like the other flags.
     */
    private boolean password_null;
    private boolean update_username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getSocial_id() {
        return social_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public String getRun_days() {
        return run_days;
    }

    public void setRun_days(String run_days) {
        this.run_days = run_days;
    }

    public String getReward_amount() {
        return reward_amount;
    }

    public void setReward_amount(String reward_amount) {
        this.reward_amount = reward_amount;
    }

    public String getNext_reward_days() {
        return next_reward_days;
    }

    public void setNext_reward_days(String next_reward_days) {
        this.next_reward_days = next_reward_days;
    }

    /**
     * Returns the token as it was filled; no setter exists, so it changes only when a new UserInfo
     * is used.
     */
    public String getToken() {
        return token;
    }

    public int getReward_type() {
        return reward_type;
    }

    public void setReward_type(int reward_type) {
        this.reward_type = reward_type;
    }

    public int getSigned_series_days() {
        return signed_series_days;
    }

    public void setSigned_series_days(int signed_series_days) {
        this.signed_series_days = signed_series_days;
    }

    public boolean isFacebook_bind() {
        return facebook_bind;
    }

    public void setFacebook_bind(boolean facebook_bind) {
        this.facebook_bind = facebook_bind;
    }

    public boolean isGoogle_bind() {
        return google_bind;
    }

    public void setGoogle_bind(boolean google_bind) {
        this.google_bind = google_bind;
    }

    public boolean isWhatsapp_bind() {
        return whatsapp_bind;
    }

    public void setWhatsapp_bind(boolean whatsapp_bind) {
        this.whatsapp_bind = whatsapp_bind;
    }

    public boolean isIs_email_bind() {
        return is_email_bind;
    }

    public void setIs_email_bind(boolean is_email_bind) {
        this.is_email_bind = is_email_bind;
    }

    public boolean isIs_social_bind() {
        return is_social_bind;
    }

    public boolean isIs_first_sign() {
        return is_first_sign;
    }

    public void setIs_first_sign(boolean is_first_sign) {
        this.is_first_sign = is_first_sign;
    }

    public boolean isIs_sign_reward() {
        return is_sign_reward;
    }

    public void setIs_sign_reward(boolean is_sign_reward) {
        this.is_sign_reward = is_sign_reward;
    }

    public boolean isIs_signed_today() {
        return is_signed_today;
    }

    public void setIs_signed_today(boolean is_signed_today) {
        this.is_signed_today = is_signed_today;
    }

    public boolean isPassword_null() {
        return password_null;
    }

    public void setPassword_null(boolean password_null) {
        this.password_null = password_null;
    }

    public boolean isUpdate_username() {
        return update_username;
    }

    public void setUpdate_username(boolean update_username) {
        this.update_username = update_username;
    }
}

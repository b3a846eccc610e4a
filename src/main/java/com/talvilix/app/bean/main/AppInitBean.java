/*
 * Holds a flat set of startup values as private fields, each read through a getter and written
 * through a setter, with no logic, validation or cross-field checks between them. Because the
 * class is Serializable and every field is a primitive or a String, an instance can be written out
 * and read back whole. Fields that are never set keep Java defaults: 0 for the int, false for each
 * boolean and null for each String, so callers must be ready for null strings.
 */
package com.talvilix.app.bean.main;

import java.io.Serializable;

public class AppInitBean implements Serializable {

    /**
     * Stored as an int, so a size above Integer.MAX_VALUE cannot be held; an unset value reads as
     * 0, which cannot be told apart from a real zero.
     */
    private int apk_size;
    private String apk_url;
    private String fqa_url;
    private boolean have_notice;
    /**
     * force_update and is_update are stored and returned independently, and nothing here makes one
     * imply the other, so a caller that checks only one flag sees only that flag.
     */
    private boolean force_update;
    private boolean is_update;
    private String service_phone;
    /**
     * Kept as a String rather than a boolean, so any comparison against it is up to the caller,
     * and an unset value is null, not false.
     */
    private String facebook_disable;
    private String up_text;
    private String vip_url;
    private boolean whatsapp_chuanying;
    private boolean whatsapp_enable;
    private String whatsapp_phone;
    private boolean whatsapp_register;

    public int getApk_size() {
        return apk_size;
    }

    public String getApk_url() {
        return apk_url;
    }

    public String getFacebook_disable() {
        return facebook_disable;
    }

    public String getFqa_url() {
        return fqa_url;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getUp_text() {
        return up_text;
    }

    public String getVip_url() {
        return vip_url;
    }

    public String getWhatsapp_phone() {
        return whatsapp_phone;
    }

    public boolean isForce_update() {
        return force_update;
    }

    public boolean isHave_notice() {
        return have_notice;
    }

    public boolean isIs_update() {
        return is_update;
    }

    public boolean isWhatsapp_chuanying() {
        return whatsapp_chuanying;
    }

    public boolean isWhatsapp_enable() {
        return whatsapp_enable;
    }

    public boolean isWhatsapp_register() {
        return whatsapp_register;
    }

    public void setApk_size(int apk_size) {
        this.apk_size = apk_size;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
    }

    public void setFacebook_disable(String facebook_disable) {
        this.facebook_disable = facebook_disable;
    }

    public void setForce_update(boolean force_update) {
        this.force_update = force_update;
    }

    public void setFqa_url(String fqa_url) {
        this.fqa_url = fqa_url;
    }

    public void setHave_notice(boolean have_notice) {
        this.have_notice = have_notice;
    }

    public void setIs_update(boolean is_update) {
        this.is_update = is_update;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public void setUp_text(String up_text) {
        this.up_text = up_text;
    }

    public void setVip_url(String vip_url) {
        this.vip_url = vip_url;
    }

    public void setWhatsapp_chuanying(boolean whatsapp_chuanying) {
        this.whatsapp_chuanying = whatsapp_chuanying;
    }

    public void setWhatsapp_enable(boolean whatsapp_enable) {
        this.whatsapp_enable = whatsapp_enable;
    }

    public void setWhatsapp_phone(String whatsapp_phone) {
        this.whatsapp_phone = whatsapp_phone;
    }

    public void setWhatsapp_register(boolean whatsapp_register) {
        this.whatsapp_register = whatsapp_register;
    }
}

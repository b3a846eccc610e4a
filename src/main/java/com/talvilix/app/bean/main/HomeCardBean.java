/*
 * Holds one card category: identifying and display strings, top rate and currency values, a list
 * of CategoryListBean items, and three further fields, a show flag, a pin flag and a selected
 * currency. All rate and currency values are Strings, so any numeric use needs parsing by the
 * caller, and a null or non-numeric value is not guarded here. The list getter returns the stored
 * reference, so edits to it change this bean.
 */
package com.talvilix.app.bean.main;

import com.talvilix.app.bean.home.CategoryListBean;

import java.io.Serializable;
import java.util.List;

public class HomeCardBean implements Serializable {

    private String category_id;
    private String category_introduction;
    private String category_logo;
    private String category_name;
    private String top_rate;//最高兑出比例
    private String top_currency;//兑出货币
    private String top_currency_symbol;
    private String top_rate_range;
    /**
     * Holds CategoryListBean items from the home package; null until set.
     */
    private List<CategoryListBean> list;
    /**
     * The boolean fields named isShow and isPin are exposed as isShow()/setShow and
     * isPin()/setPin, so bean-style tools see properties named show and pin, not isShow and isPin.
     */
    private boolean isShow;
    /**
     * A plain String with no check against top_currency or against any list of allowed values.
     */
    private String selectCurrency;
    private boolean isPin;



    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_introduction() {
        return category_introduction;
    }

    public String getCategory_logo() {
        return category_logo;
    }

    public String getCategory_name() {
        return category_name;
    }

    public List<CategoryListBean> getList() {
        return list;
    }

    public String getSelectCurrency() {
        return selectCurrency;
    }

    public String getTop_currency() {
        return top_currency;
    }

    public String getTop_currency_symbol() {
        return top_currency_symbol;
    }

    public String getTop_rate() {
        return top_rate;
    }

    public String getTop_rate_range() {
        return top_rate_range;
    }

    public boolean isPin() {
        return isPin;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_introduction(String category_introduction) {
        this.category_introduction = category_introduction;
    }

    public void setCategory_logo(String category_logo) {
        this.category_logo = category_logo;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setList(List<CategoryListBean> list) {
        this.list = list;
    }

    public void setPin(boolean pin) {
        isPin = pin;
    }

    public void setSelectCurrency(String selectCurrency) {
        this.selectCurrency = selectCurrency;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTop_currency(String top_currency) {
        this.top_currency = top_currency;
    }

    public void setTop_currency_symbol(String top_currency_symbol) {
        this.top_currency_symbol = top_currency_symbol;
    }

    public void setTop_rate(String top_rate) {
        this.top_rate = top_rate;
    }

    public void setTop_rate_range(String top_rate_range) {
        this.top_rate_range = top_rate_range;
    }
}

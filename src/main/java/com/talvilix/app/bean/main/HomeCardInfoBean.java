/*
 * Wraps a list of HomeCardBean entries together with two Strings; the list getter returns the
 * stored reference, so callers that edit it change this bean, and an unset list reads as null
 * rather than empty.
 */
package com.talvilix.app.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * 首页卡片列表
 */
public class HomeCardInfoBean implements Serializable {

    private String batch_time;
    private List<HomeCardBean> card_list;
    private String first_card_name;

    public String getBatch_time() {
        return batch_time;
    }

    public List<HomeCardBean> getCard_list() {
        return card_list;
    }

    public String getFirst_card_name() {
        return first_card_name;
    }

    public void setBatch_time(String batch_time) {
        this.batch_time = batch_time;
    }

    public void setCard_list(List<HomeCardBean> card_list) {
        this.card_list = card_list;
    }

    public void setFirst_card_name(String first_card_name) {
        this.first_card_name = first_card_name;
    }

}

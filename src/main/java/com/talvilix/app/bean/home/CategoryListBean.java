/*
 * Cards of one currency: the currency string and its items, each with a card id, a name and a
 * rate.
 */
package com.talvilix.app.bean.home;

import java.io.Serializable;
import java.util.List;

public class CategoryListBean implements Serializable {

    private String currency;
    private List<ItemListBean> list;

    public String getCurrency() {
        return currency;
    }

    public List<ItemListBean> getList() {
        return list;
    }

    public static class ItemListBean implements Serializable {

        private String card_id;
        private String name;
        private String rate;

        public String getCard_id() {
            return card_id;
        }

        public String getName() {
            return name;
        }

        /**
         * The rate is a string here, unlike the Double rates in CardDetailBean.TrendsBean, so it
         * must be parsed before computing.
         */
        public String getRate() {
            return rate;
        }
    }
}

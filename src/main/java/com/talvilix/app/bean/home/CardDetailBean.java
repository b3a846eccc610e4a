/*
 * A card category's detail: name, memo, introduction and logo, a subscribe flag, its cards grouped
 * as CategoryListBean, outbound article links and rate trends. Only subscribe has a setter, so it
 * is the one field code can change after the object is filled.
 */
package com.talvilix.app.bean.home;

import java.io.Serializable;
import java.util.List;

public class CardDetailBean implements Serializable {

    private String category_name;
    private String category_memo;
    private String category_introduction;
    private String category_logo;
    private boolean subscribe;
    private List<CategoryListBean> card_list;
    private List<OutLinkBean> outlink;
    private List<TrendsBean> trends;

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_memo() {
        return category_memo;
    }

    public String getCategory_introduction() {
        return category_introduction;
    }

    public String getCategory_logo() {
        return category_logo;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public List<CategoryListBean> getCard_list() {
        return card_list;
    }

    public List<OutLinkBean> getOutlink() {
        return outlink;
    }

    public List<TrendsBean> getTrends() {
        return trends;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    /**
     * An outside article: title, abstract, image and URL, all strings.
     */
    public static class OutLinkBean implements Serializable {

        private String title;
        private String blog_abstract;
        private String image;
        private String blog_url;

        public String getTitle() {
            return title;
        }

        public String getBlog_abstract() {
            return blog_abstract;
        }

        public String getImage() {
            return image;
        }

        public String getBlog_url() {
            return blog_url;
        }
    }

    /**
     * One trend for card_id: rateList holds boxed Doubles and days holds strings, and nothing here
     * checks that the two lists have the same length.
     */
    public static class TrendsBean implements Serializable {

        private String card_id;
        /**
         * A null entry throws a NullPointerException when it is unboxed to a double.
         */
        private List<Double> rateList;
        private List<String> days;

        public String getCard_id() {
            return card_id;
        }

        public List<Double> getRateList() {
            return rateList;
        }

        public List<String> getDays() {
            return days;
        }
    }
}

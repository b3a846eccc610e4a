/*
 * Groups the data a calculator screen reads: a list of amount tiers with a bonus for each, a list
 * of card categories each holding its own list of cards with a rate, and two ratios stored as
 * doubles. The lists nest two levels deep, from CalculatorBean to CardList to ListBean, and each
 * level only stores and returns what it is given. The getters return the stored List itself, not a
 * copy, so changes made to a returned list show up in the bean.
 */
package com.talvilix.app.bean.main;

import java.io.Serializable;
import java.util.List;

public class CalculatorBean implements Serializable {

    private List<AmountOrderBonus> amount_order_bonus; //默认返现规则信息
    private List<CardList> card_list; //卡片
    private double first_order_bonus;   //首单返现比
    private double vip_info;        //vip返现比例


    /**
     * A non-static inner class, so each instance is tied to an enclosing CalculatorBean and
     * serializing it also serializes that outer object; it pairs a tier amount with its bonus and
     * does no lookup or ordering between tiers.
     */
    public class AmountOrderBonus implements Serializable {

        private double bonus_amount; //返现金额
        private double order_amount; //档次金额

        public void setBonus_amount(double bonus_amount) {
            this.bonus_amount = bonus_amount;
        }

        public void setOrder_amount(double order_amount) {
            this.order_amount = order_amount;
        }

        public double getBonus_amount() {
            return bonus_amount;
        }

        public double getOrder_amount() {
            return order_amount;
        }
    }

    public class CardList implements Serializable {

        private String category_logo; //礼品品牌图标
        private String category_name; //礼品品牌名称
        private List<CalculatorBean.CardList.ListBean> list; //卡片列表分类

        /**
         * Nested inside CardList, which is itself an inner class, so constructing one needs a
         * CardList instance, which in turn needs a CalculatorBean.
         */
        public class ListBean implements Serializable {

            private int card_id;         //卡片ID
            private int category_id;     //分类ID
            private String name;         //卡片名称
            /**
             * Stored as a double with no range check; double arithmetic on rates can carry binary
             * rounding error, so results built from it may need rounding before display.
             */
            private double rate;         //卡片折扣

            public int getCard_id() {
                return card_id;
            }

            public int getCategory_id() {
                return category_id;
            }

            public String getName() {
                return name;
            }

            public double getRate() {
                return rate;
            }

            public void setCard_id(int card_id) {
                this.card_id = card_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }
        }

        public String getCategory_logo() {
            return category_logo;
        }

        public String getCategory_name() {
            return category_name;
        }

        public List<CalculatorBean.CardList.ListBean> getList() {
            return list;
        }


        public void setCategory_logo(String category_logo) {
            this.category_logo = category_logo;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setList(List<CalculatorBean.CardList.ListBean> list) {
            this.list = list;
        }
    }


    public List<AmountOrderBonus> getAmount_order_bonus() {
        return amount_order_bonus;
    }

    public List<CardList> getCard_list() {
        return card_list;
    }

    public double getFirst_order_bonus() {
        return first_order_bonus;
    }

    public double getVip_info() {
        return vip_info;
    }


    public void setAmount_order_bonus(List<AmountOrderBonus> amount_order_bonus) {
        this.amount_order_bonus = amount_order_bonus;
    }

    public void setCard_list(List<CardList> card_list) {
        this.card_list = card_list;
    }

    public void setFirst_order_bonus(double first_order_bonus) {
        this.first_order_bonus = first_order_bonus;
    }

    public void setVip_info(double vip_info) {
        this.vip_info = vip_info;
    }
}

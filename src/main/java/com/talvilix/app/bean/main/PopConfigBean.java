/*
 * Pairs a boolean pop flag with a nested DataBean that carries ids, integer codes, time strings,
 * an image and a url. The two are independent: nothing here clears data when pop is false or
 * requires data when pop is true, so a caller reading getData must handle null. DataBean is a
 * non-static inner class, so it can only be created through an existing PopConfigBean, and
 * serializing one also serializes its outer instance.
 */
package com.talvilix.app.bean.main;

import java.io.Serializable;

/**
 * 弹窗配置
 */
public class PopConfigBean implements Serializable {

    private DataBean data;
    private boolean pop;

    public DataBean getData() {
        return data;
    }

    public boolean isPop() {
        return pop;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setPop(boolean pop) {
        this.pop = pop;
    }

    /**
     * Every int field defaults to 0 and every String to null when not set; the meaning of each int
     * code is not defined in this class.
     */
    public class DataBean implements Serializable {

        private int brand_id;
        private int condition;
        /**
         * The time values are kept as Strings with no parsing, so comparing start_time with
         * end_time, or checking the current time against them, is left to callers, and no order
         * between them is enforced.
         */
        private String create_time;
        private String end_time;
        private int frequency;
        private int id;
        private String image;
        private int jump_type;
        private int range;
        private String start_time;
        private int status;
        private String url;

        public int getBrand_id() {
            return brand_id;
        }

        public int getCondition() {
            return condition;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getFrequency() {
            return frequency;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getJump_type() {
            return jump_type;
        }

        public int getRange() {
            return range;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public void setRange(int range) {
            this.range = range;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

/*
 * Wraps the about-us response as a JBeanBase subclass whose data field holds a serializable nested
 * DataBean with a channel flag and three text fields. Accessors only store and return values, so
 * data reads null until set.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class JBeanAboutUs extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * showChannel is a primitive boolean, so it reads false until set, while the three text
         * fields start as null.
         */
        private boolean showChannel;
        private String text1;
        private String text2;
        private String text3;

        public boolean isShowChannel() {
            return showChannel;
        }

        public void setShowChannel(boolean showChannel) {
            this.showChannel = showChannel;
        }

        public String getText1() {
            return text1;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public String getText2() {
            return text2;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }

        public String getText3() {
            return text3;
        }

        public void setText3(String text3) {
            this.text3 = text3;
        }
    }
}

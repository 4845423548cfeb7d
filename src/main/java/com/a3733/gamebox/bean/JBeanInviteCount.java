/*
 * Response whose data gives two invite totals, a gold number and a user number, each as text.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class JBeanInviteCount extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Both counts are Strings, so showing them needs no conversion, but any arithmetic on them
         * needs parsing first.
         */
        private String goldNum;
        private String userNum;

        public String getGoldNum() {
            return goldNum;
        }

        public void setGoldNum(String goldNum) {
            this.goldNum = goldNum;
        }

        public String getUserNum() {
            return userNum;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }
    }
}

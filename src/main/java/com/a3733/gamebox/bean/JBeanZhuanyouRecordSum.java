/*
 * Holds a single sumStr text inside a DataBean; the sum is kept already as a String, so nothing
 * here computes or formats it.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class JBeanZhuanyouRecordSum extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String sumStr;

        public String getSumStr() {
            return sumStr;
        }

        public void setSumStr(String sumStr) {
            this.sumStr = sumStr;
        }
    }
}

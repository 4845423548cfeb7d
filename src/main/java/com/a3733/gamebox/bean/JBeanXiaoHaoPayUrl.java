/*
 * Holds a single payUrl string inside a DataBean owned by the outer object; the string is returned
 * as stored and is null until setPayUrl runs.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class JBeanXiaoHaoPayUrl extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String payUrl;

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }
    }
}

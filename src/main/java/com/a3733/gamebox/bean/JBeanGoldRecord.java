/*
 * Holds a decoded gold-coin record response. Its data wraps a list of RecordBean entries, each
 * with a creation time, an amount, an order id, a numeric result and a rule name. Every field is
 * bound to a JSON key through SerializedName. Fields missing from the JSON keep Java defaults: 0
 * for numbers and null for text and the list.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 金币记录的Bean
 */
public class JBeanGoldRecord extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("list")
        private List<RecordBean> list;

        public List<RecordBean> getList() {
            return list;
        }

        public void setList(List<RecordBean> list) {
            this.list = list;
        }
    }

    public static class RecordBean {
        /**
         * Stored as a long, so large timestamps fit without overflow. The unit is whatever the
         * server sends.
         */
        @SerializedName("create_time")
        private long createTime;

        @SerializedName("num")
        private int num;

        @SerializedName("order_id")
        private String orderId;

        /**
         * A numeric code read from "result"; this class does not name its values.
         */
        @SerializedName("result")
        private int result;

        @SerializedName("rule_name")
        private String ruleName;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }
    }
}

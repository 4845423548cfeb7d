/*
 * Response listing payment records: DataBean wraps RecordBean rows, each with a creation time,
 * status text, a payment way, an amount and an order id. All fields but the time are Strings, so
 * rows are shown as sent, with no formatting or arithmetic done here.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanPayRecord extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class RecordBean implements Serializable {

        /**
         * A long, so time values past int range still fit.
         */
        private long createTime;
        private String statusStr;
        private String payway;
        /**
         * amount is text, so any total over the rows needs parsing first.
         */
        private String amount;
        private String orderId;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getPayway() {
            return payway;
        }

        public void setPayway(String payway) {
            this.payway = payway;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    public static class DataBean implements Serializable {

        /**
         * Null when never set, so check it before iterating.
         */
        private List<RecordBean> list;

        public List<RecordBean> getList() {
            return list;
        }

        public void setList(List<RecordBean> list) {
            this.list = list;
        }
    }
}

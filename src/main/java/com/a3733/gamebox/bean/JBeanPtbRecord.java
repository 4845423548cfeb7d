/*
 * Response listing ptb records: DataBean wraps RecordBean rows with a creation time, status text,
 * two info strings, a ptbCnt value and an order id. Its shape mirrors JBeanPayRecord, but the two
 * RecordBean types are distinct and not interchangeable.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanPtbRecord extends JBeanBase {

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
        /**
         * info1 and info2 are two free text fields, shown as sent.
         */
        private String info1;
        private String info2;
        /**
         * ptbCnt is text, so any sum over the rows needs parsing first.
         */
        private String ptbCnt;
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

        public String getInfo1() {
            return info1;
        }

        public void setInfo1(String info1) {
            this.info1 = info1;
        }

        public String getInfo2() {
            return info2;
        }

        public void setInfo2(String info2) {
            this.info2 = info2;
        }

        public String getPtbCnt() {
            return ptbCnt;
        }

        public void setPtbCnt(String ptbCnt) {
            this.ptbCnt = ptbCnt;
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

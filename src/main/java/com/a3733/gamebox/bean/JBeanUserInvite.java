/*
 * Holds a list of order-style records under a single data object: JBeanUserInvite owns a DataBean,
 * the DataBean owns a List of DataItem, and each DataItem keeps an order id, a creation time,
 * amount texts, a payment way and type, a status and a remark. Every class is plain getters and
 * setters with no checks. Each field stays null, or 0 for createTime, until its setter is called.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanUserInvite extends JBeanBase {

    /**
     * Null until setData is called; getData returns it as stored, so callers must check for null
     * before reading the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Returned by reference from getList, so adding or removing items through the returned
         * list changes this DataBean; null until set.
         */
        private List<DataItem> list;

        public List<DataItem> getList() {
            return list;
        }

        public void setList(List<DataItem> list) {
            this.list = list;
        }

        public static class DataItem implements Serializable {

            private String orderId;
            /**
             * Primitive long, so an item that never had its time set reports 0 rather than null.
             */
            private long createTime;
            /**
             * money and ptbCnt are kept as text, not numbers: they come back exactly as set, and
             * any sum or comparison needs parsing first.
             */
            private String money;
            private String ptbCnt;
            private String payway;
            private String payType;
            private String status;
            private String remark;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getPtbCnt() {
                return ptbCnt;
            }

            public void setPtbCnt(String ptbCnt) {
                this.ptbCnt = ptbCnt;
            }

            public String getPayway() {
                return payway;
            }

            public void setPayway(String payway) {
                this.payway = payway;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}

/*
 * Response listing experience records: DataBean wraps a list of RecordBean rows, each with a
 * creation time, a rule name and a number.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanExpRecord extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class RecordBean implements Serializable {

        /**
         * A long, so a time value past int range still fits.
         */
        private long createTime;
        private String ruleName;
        /**
         * num is an int and reads 0 when not sent.
         */
        private int num;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    public static class DataBean implements Serializable {

        /**
         * Null when never set, so callers must check it before iterating.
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

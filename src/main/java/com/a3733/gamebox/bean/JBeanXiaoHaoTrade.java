/*
 * Holds a list of BeanXiaoHaoTrade items together with one BeanStatus, both inside a DataBean
 * owned by the outer object.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanXiaoHaoTrade extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<BeanXiaoHaoTrade> list;
        /**
         * A status for the list as a whole rather than for each item; null until set, so check it
         * before use.
         */
        private BeanStatus statusInfo;

        public List<BeanXiaoHaoTrade> getList() {
            return list;
        }

        public void setList(List<BeanXiaoHaoTrade> list) {
            this.list = list;
        }

        public BeanStatus getStatusInfo() {
            return statusInfo;
        }

        public void setStatusInfo(BeanStatus statusInfo) {
            this.statusInfo = statusInfo;
        }
    }
}

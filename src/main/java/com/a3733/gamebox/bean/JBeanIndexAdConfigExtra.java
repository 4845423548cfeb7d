/*
 * Response listing ad placement configs: DataBean wraps a list of AdConfigBean rows, each with a
 * network type, an app id, a state and a position id. Every row is a plain holder, and any choice
 * between rows is made by callers.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanIndexAdConfigExtra extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null when never set, so check it before iterating.
         */
        private List<AdConfigBean> list;

        public List<AdConfigBean> getList() {
            return list;
        }

        public void setList(List<AdConfigBean> list) {
            this.list = list;
        }
    }

    /**
     * Ad placement: type 1 is the TT (Pangle) network, 2 is GDT; state picks the slot.
     */
    public static class AdConfigBean implements Serializable {

        /**
         * type reads 0 when unset, which matches neither network value listed above.
         */
        private int type;
        /**
         * appId and positionId are text ids passed on as sent; each is null when not sent.
         */
        private String appId;
        private int state;
        private String positionId;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }
    }
}

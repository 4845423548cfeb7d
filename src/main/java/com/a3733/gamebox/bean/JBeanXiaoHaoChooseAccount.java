/*
 * Holds a list of accounts to choose from, each with a nickname, a string id and an rmb amount,
 * under one DataBean owned by the outer object.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanXiaoHaoChooseAccount extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<XiaoHaoAccountBean> list;

        public List<XiaoHaoAccountBean> getList() {
            return list;
        }

        public void setList(List<XiaoHaoAccountBean> list) {
            this.list = list;
        }

        public static class XiaoHaoAccountBean implements Serializable {

            private String nickname;
            /**
             * The id is a String here, so compare ids with equals, not ==.
             */
            private String id;
            /**
             * Kept as a float: 19.9f widened to double reads 19.899999618530273, so format it with
             * Float.toString or a fixed number of decimals when showing it.
             */
            private float rmb;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public float getRmb() {
                return rmb;
            }

            public void setRmb(float rmb) {
                this.rmb = rmb;
            }
        }
    }
}

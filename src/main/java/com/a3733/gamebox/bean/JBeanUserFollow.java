/*
 * Response whose data gives a followed flag as an int, together with a list of BeanUserInfo rows.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanUserFollow extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int, not a boolean, so test it against a value rather than using it as a condition;
         * it reads 0 when unset.
         */
        private int followed;
        /**
         * Null when never set, so check it before iterating.
         */
        private List<BeanUserInfo> list;

        public int getFollowed() {
            return followed;
        }

        public void setFollowed(int followed) {
            this.followed = followed;
        }

        public List<BeanUserInfo> getList() {
            return list;
        }

        public void setList(List<BeanUserInfo> list) {
            this.list = list;
        }
    }
}

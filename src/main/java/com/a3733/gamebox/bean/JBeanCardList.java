/*
 * Response whose data wraps a list of BeanCard entries under the key list.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanCardList extends JBeanBase {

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
        private List<BeanCard> list;

        public List<BeanCard> getList() {
            return list;
        }

        public void setList(List<BeanCard> list) {
            this.list = list;
        }
    }
}

/*
 * Response whose data wraps matched BeanGame entries under items rather than list, unlike the
 * other list responses here.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanSearchResult extends JBeanBase {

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
        private List<BeanGame> items;

        public List<BeanGame> getItems() {
            return items;
        }

        public void setItems(List<BeanGame> items) {
            this.items = items;
        }
    }
}

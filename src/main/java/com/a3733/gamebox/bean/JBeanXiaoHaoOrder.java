/*
 * Wraps a list of BeanXiaoHaoOrder items: the outer object holds one DataBean, and the DataBean
 * holds the list, which getList returns by reference and which stays null until setList is called.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanXiaoHaoOrder extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<BeanXiaoHaoOrder> list;

        public List<BeanXiaoHaoOrder> getList() {
            return list;
        }

        public void setList(List<BeanXiaoHaoOrder> list) {
            this.list = list;
        }
    }
}

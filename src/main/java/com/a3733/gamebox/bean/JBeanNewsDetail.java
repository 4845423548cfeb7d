/*
 * Response whose data is a single BeanNews, null until set.
 */
package com.a3733.gamebox.bean;

public class JBeanNewsDetail extends JBeanBase {

    private BeanNews data;

    public BeanNews getData() {
        return data;
    }

    public void setData(BeanNews data) {
        this.data = data;
    }
}

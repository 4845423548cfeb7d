/*
 * Response whose data is a single BeanCard, null until set.
 */
package com.a3733.gamebox.bean;

public class JBeanGetCardNumber extends JBeanBase {

    private BeanCard data;

    public BeanCard getData() {
        return data;
    }

    public void setData(BeanCard data) {
        this.data = data;
    }
}

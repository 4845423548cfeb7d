/*
 * Response whose data is a single BeanUserEx, null until set.
 */
package com.a3733.gamebox.bean;

public class JBeanUserEx extends JBeanBase {

    private BeanUserEx data;

    public BeanUserEx getData() {
        return data;
    }

    public void setData(BeanUserEx data) {
        this.data = data;
    }
}

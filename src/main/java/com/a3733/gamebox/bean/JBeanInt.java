/*
 * Response whose data is a bare int, reading 0 when unset.
 */
package com.a3733.gamebox.bean;

public class JBeanInt extends JBeanBase {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}

/*
 * Response whose data is a bare boolean, reading false when unset.
 */
package com.a3733.gamebox.bean;

public class JBeanBaseBoolean extends JBeanBase {

    private boolean data;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}

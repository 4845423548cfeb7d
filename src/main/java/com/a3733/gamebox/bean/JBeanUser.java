/*
 * data holds one BeanUser and stays null until set, so check isSuccess and null first.
 */
package com.a3733.gamebox.bean;

/**
 * Response carrying the signed-in user.
 */
public class JBeanUser extends JBeanBase {

    private BeanUser data;

    public BeanUser getData() {
        return data;
    }

    public void setData(BeanUser data) {
        this.data = data;
    }
}

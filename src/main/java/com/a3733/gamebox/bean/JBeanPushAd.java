/*
 * Response whose data is a single BeanPushAd, null until set.
 */
package com.a3733.gamebox.bean;

public class JBeanPushAd extends JBeanBase {

    private BeanPushAd data;

    public BeanPushAd getData() {
        return data;
    }

    public void setData(BeanPushAd data) {
        this.data = data;
    }
}

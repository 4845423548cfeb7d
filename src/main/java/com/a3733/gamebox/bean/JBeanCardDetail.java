/*
 * Response whose data is a single BeanCard; the nested DataBean declares no members.
 */
package com.a3733.gamebox.bean;

public class JBeanCardDetail extends JBeanBase {

    private BeanCard data;

    public BeanCard getData() {
        return data;
    }

    public void setData(BeanCard data) {
        this.data = data;
    }

    public static class DataBean {
    }
}

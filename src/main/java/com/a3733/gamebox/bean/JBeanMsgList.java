/*
 * Response whose data is directly a list of BeanPushAd, with no wrapping object.
 */
package com.a3733.gamebox.bean;

import java.util.List;

public class JBeanMsgList extends JBeanBase {

    private List<BeanPushAd> data;

    public List<BeanPushAd> getData() {
        return data;
    }

    public void setData(List<BeanPushAd> data) {
        this.data = data;
    }
}

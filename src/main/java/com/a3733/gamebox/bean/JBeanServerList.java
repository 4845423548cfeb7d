/*
 * Response whose data is directly a list of BeanServer, with no wrapping object.
 */
package com.a3733.gamebox.bean;

import java.util.List;

public class JBeanServerList extends JBeanBase {

    private List<BeanServer> data;

    public List<BeanServer> getData() {
        return data;
    }

    public void setData(List<BeanServer> data) {
        this.data = data;
    }
}

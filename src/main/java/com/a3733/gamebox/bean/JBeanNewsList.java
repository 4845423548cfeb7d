/*
 * Response whose data is directly a list of BeanNews, with no wrapping object.
 */
package com.a3733.gamebox.bean;

import java.util.List;

public class JBeanNewsList extends JBeanBase {

    private List<BeanNews> data;

    public List<BeanNews> getData() {
        return data;
    }

    public void setData(List<BeanNews> data) {
        this.data = data;
    }
}

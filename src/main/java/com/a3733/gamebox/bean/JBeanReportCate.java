/*
 * Response whose data is directly a list of BeanReportCate, with no wrapping object.
 */
package com.a3733.gamebox.bean;

import java.util.List;

public class JBeanReportCate extends JBeanBase {

    private List<BeanReportCate> data;

    public List<BeanReportCate> getData() {
        return data;
    }

    public void setData(List<BeanReportCate> data) {
        this.data = data;
    }
}

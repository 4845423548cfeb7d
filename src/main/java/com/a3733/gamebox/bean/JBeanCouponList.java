package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of coupons (the user's own, or the ones a game offers).
 */
public class JBeanCouponList extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<BeanCoupon> list;

        public List<BeanCoupon> getList() {
            return list;
        }

        public void setList(List<BeanCoupon> list) {
            this.list = list;
        }
    }
}

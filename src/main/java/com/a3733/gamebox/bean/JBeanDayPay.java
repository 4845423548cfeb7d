/*
 * Response whose data gives a summed amount and a rebate description, both as text.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class JBeanDayPay extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * sum is a String, so the value reaches the screen unchanged and no arithmetic is done
         * here.
         */
        private String sum;
        private String rebateContent;

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getRebateContent() {
            return rebateContent;
        }

        public void setRebateContent(String rebateContent) {
            this.rebateContent = rebateContent;
        }
    }
}

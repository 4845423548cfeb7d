/*
 * Holds one PaySumBean with a fee rate, minFeePtb, a pay sum and text1, each returned as stored.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class JBeanXiaoHaoPaySum extends JBeanBase {

    private PaySumBean data;

    public PaySumBean getData() {
        return data;
    }

    public void setData(PaySumBean data) {
        this.data = data;
    }

    public static class PaySumBean implements Serializable {

        /**
         * A double, unlike the int fields beside it. All numbers default to 0 when unset, so a
         * feeRate of 0 may mean that no value was set.
         */
        private double feeRate;
        private int minFeePtb;
        private int paySum;
        private String text1;

        public double getFeeRate() {
            return feeRate;
        }

        public void setFeeRate(double feeRate) {
            this.feeRate = feeRate;
        }

        public int getMinFeePtb() {
            return minFeePtb;
        }

        public void setMinFeePtb(int minFeePtb) {
            this.minFeePtb = minFeePtb;
        }

        public int getPaySum() {
            return paySum;
        }

        public void setPaySum(int paySum) {
            this.paySum = paySum;
        }

        public String getText1() {
            return text1;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }
    }
}

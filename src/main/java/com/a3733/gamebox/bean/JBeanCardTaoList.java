/*
 * Declares only a nested DataBean holding one card's date, name and pass text; the outer class
 * adds no data field, so only the JBeanBase envelope is read.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class JBeanCardTaoList extends JBeanBase {

    public static class DataBean implements Serializable {

        /**
         * carddate is a long, so values past int range still fit.
         */
        private long carddate;
        private String cardname;
        private String cardpass;

        public long getCarddate() {
            return carddate;
        }

        public void setCarddate(long carddate) {
            this.carddate = carddate;
        }

        public String getCardname() {
            return cardname;
        }

        public void setCardname(String cardname) {
            this.cardname = cardname;
        }

        public String getCardpass() {
            return cardpass;
        }

        public void setCardpass(String cardpass) {
            this.cardpass = cardpass;
        }
    }
}

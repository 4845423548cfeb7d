/*
 * Carries the balance response: DataBean holds an int gold count, a ptb amount kept as text, and
 * two boolean flags, all under the JBeanBase envelope.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class JBeanBalance extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int gold;
        /**
         * Kept as a String, so the value is shown exactly as sent, with no numeric parsing here.
         */
        private String ptb;
        private boolean svip;
        private boolean clockedIn;

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public String getPtb() {
            return ptb;
        }

        public void setPtb(String ptb) {
            this.ptb = ptb;
        }

        public boolean isSvip() {
            return svip;
        }

        public void setSvip(boolean svip) {
            this.svip = svip;
        }

        public boolean isClockedIn() {
            return clockedIn;
        }

        public void setClockedIn(boolean clockedIn) {
            this.clockedIn = clockedIn;
        }
    }
}

/*
 * Holds one int balance, bal, inside a DataBean; it reads 0 both when the balance is zero and when
 * it was never set.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class JBeanZhuanyouMyBalance extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int bal;

        public int getBal() {
            return bal;
        }

        public void setBal(int bal) {
            this.bal = bal;
        }
    }
}

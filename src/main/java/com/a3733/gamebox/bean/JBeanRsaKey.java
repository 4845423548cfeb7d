/*
 * Response whose data holds one public key string under rsaPublicKey.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class JBeanRsaKey extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null if absent, and its text is not checked here, so any caller building a key from it
         * must check it first.
         */
        private String rsaPublicKey;

        public String getRsaPublicKey() {
            return rsaPublicKey;
        }

        public void setRsaPublicKey(String rsaPublicKey) {
            this.rsaPublicKey = rsaPublicKey;
        }
    }
}

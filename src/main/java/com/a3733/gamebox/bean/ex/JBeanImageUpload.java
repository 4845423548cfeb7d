/*
 * Response model for an image upload. Its whole payload is one String, data.object.
 */
package com.a3733.gamebox.bean.ex;

import com.a3733.gamebox.bean.JBeanBase;

import java.io.Serializable;

public class JBeanImageUpload extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The reply's single value is kept as plain text. Nothing here parses or checks it.
         */
        private String object;

        public String getObject() {
            return object;
        }

        public void setObject(String object) {
            this.object = object;
        }
    }
}

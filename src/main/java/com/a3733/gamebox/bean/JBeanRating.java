/*
 * Response whose data holds a single int rating.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class JBeanRating extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Reads 0 when the server omits it, so a zero cannot be told apart from a missing value.
         */
        private int rating;

        public int getRating() {
            return rating;
        }

        public void setRating(int rating) {
            this.rating = rating;
        }
    }
}

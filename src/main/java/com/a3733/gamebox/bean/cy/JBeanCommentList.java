/*
 * Response model for a page of comments. JBeanCommentList wraps a DataBean that holds three
 * comment lists (the main page, hots and tops), two counts and a RatingBean with the score
 * summary. All values arrive through the setters, so a field that is never set keeps its Java
 * default: null for lists and the rating, 0 for the counts.
 */
package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.JBeanBase;

import java.io.Serializable;
import java.util.List;

public class JBeanCommentList extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean and RatingBean implement Serializable, so every type they reference must also be
     * Serializable for Java serialization of a page to succeed. BeanComment is one of those types.
     */
    public static class DataBean implements Serializable {

        /**
         * comments, hots and tops all hold the same BeanComment type and can be null, so check
         * each list on its own before reading it.
         */
        private List<BeanComment> comments;
        /**
         * cmtSum and outerCmtSum are separate counts and are never derived from one another or
         * from the list sizes here, so a count can differ from comments.size().
         */
        private int cmtSum;
        private List<BeanComment> hots;
        private int outerCmtSum;
        private RatingBean rating;
        private List<BeanComment> tops;

        public List<BeanComment> getComments() {
            return comments;
        }

        public void setComments(List<BeanComment> comments) {
            this.comments = comments;
        }

        public int getCmtSum() {
            return cmtSum;
        }

        public void setCmtSum(int cmtSum) {
            this.cmtSum = cmtSum;
        }

        public List<BeanComment> getHots() {
            return hots;
        }

        public void setHots(List<BeanComment> hots) {
            this.hots = hots;
        }

        public int getOuterCmtSum() {
            return outerCmtSum;
        }

        public void setOuterCmtSum(int outerCmtSum) {
            this.outerCmtSum = outerCmtSum;
        }

        public RatingBean getRating() {
            return rating;
        }

        public void setRating(RatingBean rating) {
            this.rating = rating;
        }

        public List<BeanComment> getTops() {
            return tops;
        }

        public void setTops(List<BeanComment> tops) {
            this.tops = tops;
        }

        /**
         * Score summary for the item. rating is a float, while myRating and each of the five
         * percent fields is a whole int.
         */
        public static class RatingBean implements Serializable {

            private int myRating;
            private float rating;
            /**
             * user_num is kept as a String, so a caller that needs a number must parse it and
             * handle text that is not numeric.
             */
            private String user_num;
            /**
             * Five separate ints, percent5 down to percent1. Nothing here checks their range or
             * that they add up to any total.
             */
            private int percent5;
            private int percent4;
            private int percent3;
            private int percent2;
            private int percent1;

            public int getMyRating() {
                return myRating;
            }

            public void setMyRating(int myRating) {
                this.myRating = myRating;
            }

            public float getRating() {
                return rating;
            }

            public void setRating(float rating) {
                this.rating = rating;
            }

            public String getUser_num() {
                return user_num;
            }

            public void setUser_num(String user_num) {
                this.user_num = user_num;
            }

            public int getPercent5() {
                return percent5;
            }

            public void setPercent5(int percent5) {
                this.percent5 = percent5;
            }

            public int getPercent4() {
                return percent4;
            }

            public void setPercent4(int percent4) {
                this.percent4 = percent4;
            }

            public int getPercent3() {
                return percent3;
            }

            public void setPercent3(int percent3) {
                this.percent3 = percent3;
            }

            public int getPercent2() {
                return percent2;
            }

            public void setPercent2(int percent2) {
                this.percent2 = percent2;
            }

            public int getPercent1() {
                return percent1;
            }

            public void setPercent1(int percent1) {
                this.percent1 = percent1;
            }
        }
    }
}

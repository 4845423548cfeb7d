/*
 * Carries a response whose data pairs a list of JBeandDynamic post entries with a list of
 * recommended-follow user rows, on top of the JBeanBase envelope. The two lists in DataBean are
 * filled independently, and either stays null when never set, so callers check both before
 * iterating. RecommendFollowBean rows are plain value holders with no logic.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanAttention extends JBeanBase {

    /**
     * Stays null until set, so check isSuccess from JBeanBase and null before calling into it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The element type is reused from JBeandDynamic, so this list has that bean's shape, and
         * any change there changes this response too.
         */
        private List<JBeandDynamic.DataBean.Dynamic2SquareBean> list;
        private List<RecommendFollowBean> recommendFollow;

        public List<JBeandDynamic.DataBean.Dynamic2SquareBean> getList() {
            return list;
        }

        public void setList(List<JBeandDynamic.DataBean.Dynamic2SquareBean> list) {
            this.list = list;
        }

        public List<RecommendFollowBean> getRecommendFollow() {
            return recommendFollow;
        }

        public void setRecommendFollow(List<RecommendFollowBean> recommendFollow) {
            this.recommendFollow = recommendFollow;
        }

        public static class RecommendFollowBean implements Serializable {

            private String nickname;
            private int userId;
            private String avatar;
            private int userFrom;
            /**
             * followed is an int rather than a boolean, and it reads 0 when unset.
             */
            private int followed;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getUserFrom() {
                return userFrom;
            }

            public void setUserFrom(int userFrom) {
                this.userFrom = userFrom;
            }

            public int getFollowed() {
                return followed;
            }

            public void setFollowed(int followed) {
                this.followed = followed;
            }
        }
    }
}

/*
 * Response for a user's page: DataBean holds that BeanUser, fan and followed counts, and a list of
 * post entries. The entries reuse JBeandDynamic's Dynamic2SquareBean, the same type that
 * JBeanAttention lists.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanUserHomePage extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null when never set, so check it before iterating.
         */
        private List<JBeandDynamic.DataBean.Dynamic2SquareBean> list;
        private BeanUser user;
        /**
         * Both counts read 0 when not sent, so a zero cannot be told apart from a missing value.
         */
        private int fansCount;
        private int followedCount;

        public List<JBeandDynamic.DataBean.Dynamic2SquareBean> getList() {
            return list;
        }

        public void setList(List<JBeandDynamic.DataBean.Dynamic2SquareBean> list) {
            this.list = list;
        }

        public BeanUser getUser() {
            return user;
        }

        public void setUser(BeanUser user) {
            this.user = user;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getFollowedCount() {
            return followedCount;
        }

        public void setFollowedCount(int followedCount) {
            this.followedCount = followedCount;
        }
    }
}

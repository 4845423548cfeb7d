package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanMission extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One mission row. The built-in entries put a local drawable id (as text) in mImgUrl.
     */
    public static class BeanMission implements Serializable {

        private String mImgUrl;
        private String mTitle;
        private String mSubTitle;
        private String mMissionInfo;

        public String getmImgUrl() {
            return mImgUrl;
        }

        /** Returns this bean, so calls can be chained. */
        public BeanMission setmImgUrl(String mImgUrl) {
            this.mImgUrl = mImgUrl;
            return this;
        }

        public String getmTitle() {
            return mTitle;
        }

        /** Returns this bean, so calls can be chained. */
        public BeanMission setmTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        public String getmSubTitle() {
            return mSubTitle;
        }

        /** Returns this bean, so calls can be chained. */
        public BeanMission setmSubTitle(String mSubTitle) {
            this.mSubTitle = mSubTitle;
            return this;
        }

        public String getmMissionInfo() {
            return mMissionInfo;
        }

        /** Returns this bean, so calls can be chained. */
        public BeanMission setmMissionInfo(String mMissionInfo) {
            this.mMissionInfo = mMissionInfo;
            return this;
        }
    }

    public static class DataBean implements Serializable {

        private List<BeanMission> list;

        public List<BeanMission> getList() {
            return list;
        }

        public void setList(List<BeanMission> list) {
            this.list = list;
        }
    }
}

package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Sections of the home "selected" tab; each DataBean is one section, drawn by its viewType.
 */
public class UpHomeSelectIndex extends JBeanBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String title;
        private int viewType;
        private List<JBeanIndexIndex.BannerBean> bannerList;
        private List<BeanGame> gameList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public List<JBeanIndexIndex.BannerBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<JBeanIndexIndex.BannerBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }
    }
}

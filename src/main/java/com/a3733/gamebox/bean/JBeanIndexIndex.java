package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Home page response: top banners, ad banners and the game sections.
 */
public class JBeanIndexIndex extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class BannerBean extends BeanStatistics {

        private String imgUrl;
        private BeanGame game;
        private String url;
        private String title;
        private double scale;
        private String bannerName;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public BeanGame getGame() {
            return game;
        }

        public void setGame(BeanGame game) {
            this.game = game;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getScale() {
            return scale;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }
    }

    public static class DataBean implements Serializable {

        private List<BeanGame> list;
        private List<BannerBean> adBanner;
        private List<BannerBean> banner;

        public List<BeanGame> getList() {
            return list;
        }

        public void setList(List<BeanGame> list) {
            this.list = list;
        }

        public List<BannerBean> getAdBanner() {
            return adBanner;
        }

        public void setAdBanner(List<BannerBean> adBanner) {
            this.adBanner = adBanner;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }
    }
}

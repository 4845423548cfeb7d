/*
 * DataBean groups four independently filled lists: plain games, adBanner and banner rows of
 * BannerBean, and sections. BannerBean, which extends BeanStatistics, carries display data (image,
 * title, colours, scale, padding, radius) alongside an optional BeanGame. Any of the lists can be
 * null, so each one is checked on its own before use.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Home page response: top banners, ad banners and the game sections.
 */
public class JBeanIndexIndex extends JBeanBase {

    /**
     * Null until set, so check isSuccess and null before reading it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class BannerBean extends BeanStatistics {

        private String imgUrl;
        /**
         * Set for game banners; for any other banner it can be null, so check it before reading
         * the icon, name or tags.
         */
        private BeanGame game;
        private String url;
        private String title;
        /**
         * scale reads 0.0 when not sent, so a consumer using it as a ratio must treat zero as
         * missing.
         */
        private double scale;
        private String bannerName;
        /**
         * type is held as text, so compare it with equals, not ==.
         */
        private String type;
        private String icon;
        /**
         * colorValue and bgColor are colour strings kept as sent; parsing them is left to the
         * caller.
         */
        private String colorValue;
        private String bgColor;
        private int padding;
        /**
         * radius is a float while padding is an int, so a fractional dp value such as 4.5 survives
         * only for the radius.
         */
        private float radius;

        /**
         * "1" for a banner that carries a game (shown with its icon, name and tags).
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getColorValue() {
            return colorValue;
        }

        public void setColorValue(String colorValue) {
            this.colorValue = colorValue;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        /**
         * Side padding of the banner in dp.
         */
        public int getPadding() {
            return padding;
        }

        public void setPadding(int padding) {
            this.padding = padding;
        }

        /**
         * Corner radius of the banner in dp.
         */
        public float getRadius() {
            return radius;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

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

        /**
         * list is separate from sections, and each can be null independently.
         */
        private List<BeanGame> list;
        private List<BannerBean> adBanner;
        private List<BannerBean> banner;
        /**
         * The element type comes from UpHomeSelectIndex, so this response follows that bean's
         * shape.
         */
        private List<UpHomeSelectIndex.DataBean> sections;

        /**
         * The home index sections (first page only), each drawn by UpIndexItemAdapter.
         */
        public List<UpHomeSelectIndex.DataBean> getSections() {
            return sections;
        }

        public void setSections(List<UpHomeSelectIndex.DataBean> sections) {
            this.sections = sections;
        }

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

/*
 * Holds a decoded game-list response whose data can carry several lists at once: a main list,
 * today's, yesterday's and subscription lists, and a pinned top list with its own background image
 * and colour. It also carries page-level extras: a background image, a notice, a count and a
 * top-mode flag. Each list is filled only when its key is present and stays null otherwise.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 游戏列表Bean
 */
public class JBeanGameList extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("today_list")
        private List<BeanGame> todayList;

        @SerializedName("yesterday_list")
        private List<BeanGame> yesterdayList;

        @SerializedName("subscribe_list")
        private List<BeanGame> subscribeList;

        /**
         * Gson binds this field to "is_top_mode" directly, so the "is" prefix in the Java name has
         * no effect on parsing. The accessors are isTopMode and setTopMode.
         */
        @SerializedName("is_top_mode")
        private boolean isTopMode;

        @SerializedName("bg_img")
        private String bgImg;

        @SerializedName("notice")
        private String notice;

        /**
         * The count arrives as a string, not a number, so any arithmetic on it needs parsing
         * first.
         */
        @SerializedName("count")
        private String count;

        /**
         * The main list of the response. Like the others, it is null when "list" is missing, not
         * empty.
         */
        @SerializedName("list")
        private List<BeanGame> list;

        /** Games pinned above the list, with the header background of that block. */
        @SerializedName("top_list")
        private List<BeanGame> topList;

        @SerializedName("top_bg_img")
        private String topBgImg;

        /**
         * Kept as raw text; nothing in this class converts it to a colour int.
         */
        @SerializedName("top_bg_color")
        private String topBgColor;

        public String getBgImg() {
            return bgImg;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<BeanGame> getList() {
            return list;
        }

        public void setList(List<BeanGame> list) {
            this.list = list;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public List<BeanGame> getTodayList() {
            return todayList;
        }

        public void setTodayList(List<BeanGame> todayList) {
            this.todayList = todayList;
        }

        public List<BeanGame> getYesterdayList() {
            return yesterdayList;
        }

        public void setYesterdayList(List<BeanGame> yesterdayList) {
            this.yesterdayList = yesterdayList;
        }
        public List<BeanGame> getSubscribeList() {
            return subscribeList;
        }

        public void setSubscribeList(List<BeanGame> subscribeList) {
            this.subscribeList = subscribeList;
        }

        public boolean isTopMode() {
            return isTopMode;
        }

        /**
         * Named setTopMode, yet it writes the isTopMode field that Gson also fills.
         */
        public void setTopMode(boolean topMode) {
            isTopMode = topMode;
        }

        public List<BeanGame> getTopList() {
            return topList;
        }

        public void setTopList(List<BeanGame> topList) {
            this.topList = topList;
        }

        public String getTopBgImg() {
            return topBgImg;
        }

        public void setTopBgImg(String topBgImg) {
            this.topBgImg = topBgImg;
        }

        public String getTopBgColor() {
            return topBgColor;
        }

        public void setTopBgColor(String topBgColor) {
            this.topBgColor = topBgColor;
        }
    }
}

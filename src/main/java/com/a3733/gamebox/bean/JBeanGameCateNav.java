/*
 * Holds a decoded game-category navigation response. Its data carries a hot category list and a
 * list of category groups. Each GameCateBean is one group with its class id and name,
 * sub-categories, a sample of games, an icon, the category to open for "view all", a nav title, a
 * total count and a title colour. getTitleColor converts the stored colour text to an Android
 * colour int each time it is asked, not while parsing.
 */
package com.a3733.gamebox.bean;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 游戏分类Bean
 */
public class JBeanGameCateNav extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both lists stay null when their key is absent from the JSON, so check them before
         * iterating.
         */
        @SerializedName("hot_cate")
        private List<BeanGameCate> hotCate;

        @SerializedName("game_cate")
        private List<GameCateBean> gameCate;

        public List<GameCateBean> getGameCate() {
            return gameCate;
        }

        public List<BeanGameCate> getHotCate() {
            return hotCate;
        }

        public void setGameCate(List<GameCateBean> gameCate) {
            this.gameCate = gameCate;
        }

        public void setHotCate(List<BeanGameCate> hotCate) {
            this.hotCate = hotCate;
        }
    }

    /**
     * One category group as sent by the server. Every field is bound through its SerializedName
     * key.
     */
    public static class GameCateBean {
        @SerializedName("game_class_id")
        private String gameClassId;

        @SerializedName("game_class_name")
        private String gameClassName;

        @SerializedName("cate_list")
        private List<BeanGameCate> cateList;

        @SerializedName("game_list")
        private List<BeanGame> gameList;

        @SerializedName("newest_game_icon")
        private String newestGameIcon;

        /** Category opened by "view all"; the group without a nav title is the tab-action header. */
        @SerializedName("cate_id")
        private int cateId;

        @SerializedName("nav_title")
        private String navTitle;

        /** Number of games in the whole category (the list carries only the first few). */
        @SerializedName("total_count")
        private int totalCount;

        /**
         * The field initializer sets the default "#323232", which a missing "title_color" key
         * leaves in place. A key sent with an explicit JSON null replaces it with null.
         */
        @SerializedName("title_color")
        private String titleColor = "#323232";

        public List<BeanGameCate> getCateList() {
            return cateList;
        }

        public String getGameClassId() {
            return gameClassId;
        }

        public String getGameClassName() {
            return gameClassName;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public String getNewestGameIcon() {
            return newestGameIcon;
        }

        /**
         * Parses the text on every call with Color.parseColor, which accepts "#RRGGBB",
         * "#AARRGGBB" or a colour name and throws for any other text, including null. Example: the
         * default "#323232" has six digits, so it gains an opaque alpha and gives 0xFF323232.
         */
        public int getTitleColor() {
            return Color.parseColor(titleColor);
        }

        public int getCateId() {
            return cateId;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public String getNavTitle() {
            return navTitle;
        }

        public void setNavTitle(String navTitle) {
            this.navTitle = navTitle;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setCateList(List<BeanGameCate> cateList) {
            this.cateList = cateList;
        }

        public void setGameClassId(String gameClassId) {
            this.gameClassId = gameClassId;
        }

        public void setGameClassName(String gameClassName) {
            this.gameClassName = gameClassName;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setNewestGameIcon(String newestGameIcon) {
            this.newestGameIcon = newestGameIcon;
        }

        /**
         * Stores the text unchecked. Malformed text only fails later, when getTitleColor parses
         * it.
         */
        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }
    }
}

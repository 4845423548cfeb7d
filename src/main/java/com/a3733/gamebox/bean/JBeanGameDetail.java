/*
 * Holds a decoded game-detail response. Its data carries the game itself, a liked list of games,
 * extra information rows and tagged announcements. ExtraInfo wraps a list of title/content rows,
 * and TagInformationBean uses its type to say what a tapped announcement opens. Each nested type
 * is declared Serializable and mostly exposes getters only; detail and liked on DataBean are the
 * only fields with setters.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏详情Bean
 */
public class JBeanGameDetail extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("detail")
        private BeanGame detail;

        @SerializedName("liked")
        private List<BeanGame> liked;

        @SerializedName("extra_info")
        private ExtraInfo extraInfo;

        /**
         * Read from the "tag_information" key. The fields of each entry carry no SerializedName,
         * so under Gson's default naming their keys must match the Java names exactly.
         */
        @SerializedName("tag_information")
        private List<TagInformationBean> tagInformation;

        public BeanGame getDetail() {
            return detail;
        }

        public List<BeanGame> getLiked() {
            return liked;
        }

        public void setDetail(BeanGame detail) {
            this.detail = detail;
        }

        public void setLiked(List<BeanGame> liked) {
            this.liked = liked;
        }

        public ExtraInfo getExtraInfo() {
            return extraInfo;
        }

        public List<TagInformationBean> getTagInformation() {
            return tagInformation;
        }
    }

    /**
     * More about the game shown with its introduction: one titled row each (version, size, ...).
     */
    public static class ExtraInfo implements Serializable {
        @SerializedName("information")
        private List<InformationBean> information;

        public List<InformationBean> getInformation() {
            return information;
        }
    }

    /**
     * One row of ExtraInfo: a label from "title" and its value from "content", both plain text.
     */
    public static class InformationBean implements Serializable {
        @SerializedName("title")
        private String title;

        @SerializedName("content")
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * A tagged announcement of the game: the tag (name, colour) and the title of what it opens.
     * type 0 opens newsUrl in the web view, 1 the collection otherId, 2 newsUrl without a toolbar.
     */
    public static class TagInformationBean implements Serializable {
        /**
         * These fields have no SerializedName and no setters, so only Gson's reflection fills
         * them, from keys named exactly like the fields.
         */
        private String tagName;
        private String tagColor;
        /**
         * Spelled "infomationTitle". The JSON key must use the same spelling for the title to
         * arrive.
         */
        private String infomationTitle;
        private int type;
        private String newsUrl;
        private String otherId;

        public String getTagName() {
            return tagName;
        }

        public String getTagColor() {
            return tagColor;
        }

        public String getInfomationTitle() {
            return infomationTitle;
        }

        public int getType() {
            return type;
        }

        public String getNewsUrl() {
            return newsUrl;
        }

        public String getOtherId() {
            return otherId;
        }
    }
}

/*
 * Holds one row of game tags: a label, a list of RankBean tags, an extra RankBean list, a
 * discountShow RankBean, yxftitle and heatDegree texts, and a rank RankBean. Each RankBean is a
 * pair of a tag and a title.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One labelled row of tags on a game ("label" says which, e.g. "tag").
 */
public class RowBean implements Serializable {

    private String label;
    /**
     * Returned by reference from getTag, so changes made through the returned list change this
     * row.
     */
    private List<RankBean> tag;
    /** The row's parts by label: "extra_tag", "discount_show", "yxftitle", "heat_degree", "rank". */
    private List<RankBean> extraTag;
    private RankBean discountShow;
    private String yxftitle;
    private String heatDegree;
    private RankBean rank;

    /**
     * extraTag, discountShow, yxftitle, heatDegree and rank have getters but no setters, so
     * outside this class only reflection-based filling can give them a value; otherwise they stay
     * null.
     */
    public List<RankBean> getExtraTag() {
        return extraTag;
    }

    public RankBean getDiscountShow() {
        return discountShow;
    }

    public String getYxftitle() {
        return yxftitle;
    }

    public String getHeatDegree() {
        return heatDegree;
    }

    public RankBean getRank() {
        return rank;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<RankBean> getTag() {
        return tag;
    }

    public void setTag(List<RankBean> tag) {
        this.tag = tag;
    }

    public static class RankBean implements Serializable {

        private String tag;
        private String title;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

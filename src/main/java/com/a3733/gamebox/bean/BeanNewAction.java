/*
 * Gson-mapped, Serializable data for one featured-activity slot. It carries display text, an
 * image, a web link, an action code with its extra id, and layout hints. Field initialisers supply
 * defaults: scale 2.7 and weight 1.0. Because there is a no-argument constructor, these defaults
 * stay in place when the JSON omits those keys. The convenience constructors build items in code.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 精选活动展示位bean
 */
public class BeanNewAction implements Serializable {

    /**
     * Layout ratio hint; the three-argument constructor leaves it at 2.7, while the five-argument
     * one overrides it.
     */
    @SerializedName("scale")
    private double scale = 2.7;
    @SerializedName("title")
    private String title;
    @SerializedName("describe")
    private String describe;
    @SerializedName("img")
    private String img;
    @SerializedName("web_url")
    private String webUrl;

    @SerializedName("action_code")
    private int actionCode;
    @SerializedName("extra_id")
    private String extraId;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("text1")
    private String text1;

    @SerializedName("weight")
    private float weight = 1.0f;

    /**
     * Has no SerializedName annotation; it is filled in code through setDefaultRes and starts at
     * 0.
     */
    private int defaultRes;

    public BeanNewAction() {
    }

    public BeanNewAction(int actionCode, String extraId, String iconUrl, String text1, double scale) {
        this.actionCode = actionCode;
        this.extraId = extraId;
        this.iconUrl = iconUrl;
        this.text1 = text1;
        this.scale = scale;
    }

    /**
     * Leaves scale at 2.7 and extraId null, since only the code, icon and label are given.
     */
    public BeanNewAction(int actionCode, String iconUrl, String text1) {
        this.actionCode = actionCode;
        this.iconUrl = iconUrl;
        this.text1 = text1;
    }

    public int getActionCode() {
        return actionCode;
    }

    /**
     * The content accessors read and write the describe field, so "content" and JSON "describe"
     * are the same value.
     */
    public String getContent() {
        return describe;
    }

    public int getDefaultRes() {
        return defaultRes;
    }

    public String getExtraId() {
        return extraId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImg() {
        return img;
    }

    public double getScale() {
        return scale;
    }

    public String getText1() {
        return text1;
    }

    public String getTitle() {
        return title;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public float getWeight() {
        return weight;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public void setContent(String content) {
        this.describe = content;
    }

    public void setDefaultRes(int defaultRes) {
        this.defaultRes = defaultRes;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}

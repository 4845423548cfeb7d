/*
 * Holds one card record that Gson fills from the server's JSON, binding each field to its JSON key
 * through @SerializedName and exposing it through plain getters and setters. The card body and
 * card text are kept as raw strings and are turned into styled Spanned text only when read through
 * their getters, while their setters take the raw strings. Some fields start with initial values,
 * which stay in place when the JSON leaves out their key. Implementing Serializable marks
 * instances for Java serialization.
 */
package com.a3733.gamebox.bean;

import android.text.Spanned;

import cn.melsavio.libraries.util.SpanUtil;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanCard extends BeanStatistics implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("titlepic")
    private String titlepic;
    @SerializedName("cardbody")
    private String cardbody;
    @SerializedName("cardtext")
    private String cardtext;
    @SerializedName("cardpass")
    private String cardpass;
    @SerializedName("starttime")
    private long starttime;
    @SerializedName("endtime")
    private long endtime;
    @SerializedName("yi_ling_qu")
    private int yiLingQu;
    @SerializedName("usable_range")
    private String usableRange = "全场通用";
    @SerializedName("notes")
    private String notes = "每个用户仅可使用一次";

    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_url")
    private String shareUrl;

    @SerializedName("scale")
    private double scale = 3.3;

    @SerializedName("remain")
    private int remain; // 剩余
    @SerializedName("integral")
    private int integral;

    /** QQ group number of a group gift (claimed by joining the group); empty for other gifts. */
    @SerializedName("qq_qun")
    private String qqQun;

    @SerializedName("game")
    private BeanGame game;

    /**
     * Runs SpanUtil.toSpanned on each call instead of caching the result, so a value stored by
     * setCardbody shows on the next read.
     */
    public Spanned getCardbody() {
        return SpanUtil.toSpanned(cardbody);
    }

    public String getCardpass() {
        return cardpass;
    }

    /**
     * Converted from the raw stored string on every read, the same way as getCardbody.
     */
    public Spanned getCardtext() {
        return SpanUtil.toSpanned(cardtext);
    }

    public long getEndtime() {
        return endtime;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getNotes() {
        return notes;
    }

    public int getRemain() {
        return remain;
    }

    public double getScale() {
        return scale;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public long getStarttime() {
        return starttime;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getUsableRange() {
        return usableRange;
    }

    public int getYiLingQu() {
        return yiLingQu;
    }

    /**
     * Stores the raw string that getCardbody later converts, which is why this setter takes a
     * String while the getter returns Spanned.
     */
    public void setCardbody(String cardbody) {
        this.cardbody = cardbody;
    }

    public void setCardpass(String cardpass) {
        this.cardpass = cardpass;
    }

    public void setCardtext(String cardtext) {
        this.cardtext = cardtext;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setUsableRange(String usableRange) {
        this.usableRange = usableRange;
    }

    public void setYiLingQu(int yiLingQu) {
        this.yiLingQu = yiLingQu;
    }

    public String getQqQun() {
        return qqQun;
    }

    public void setQqQun(String qqQun) {
        this.qqQun = qqQun;
    }
}

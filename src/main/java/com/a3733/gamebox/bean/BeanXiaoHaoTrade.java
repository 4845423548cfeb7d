/*
 * Describes one sub-account trade listing as a serializable bean: price and pay fields, text and
 * images, ids, a linked game, platforms and status. Accessors only assign or return their field,
 * with no validation, so any rule about which fields go together lives in the callers. Nested
 * objects and list elements must themselves be serializable for Java serialization of a listing to
 * succeed.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A trade listing for a sub-account (xiaohao) put up for sale, with its game and status.
 */
public class BeanXiaoHaoTrade implements Serializable {

    private int updateTime;
    private int payTime;
    /**
     * price is an int while paySum and gainPtb are Strings, so amounts arrive in two forms and
     * nothing here converts between them or checks that they agree.
     */
    private int price;
    private String gameArea;
    private String title;
    private BeanGame game;
    private List<BeanPlatForms> platforms;
    /**
     * xhId, id and ssId are separate ints with no link enforced between them, and each reads 0
     * until set.
     */
    private int xhId;
    private int id;
    private String nickname;
    private String paySum;
    private String desc;
    private String secret;
    /**
     * images holds the list given to setImages by reference, so edits made through getImages
     * change the stored list, and null stays null.
     */
    private List<String> images;
    private int ssId;
    private int xhDays;
    private String memId;
    private BeanStatus statusInfo;
    /**
     * status is a plain int next to statusInfo; setting one never updates the other.
     */
    private int status;
    private String gainPtb;
    private String remark;

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getPayTime() {
        return payTime;
    }

    public void setPayTime(int payTime) {
        this.payTime = payTime;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getGameArea() {
        return gameArea;
    }

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public List<BeanPlatForms> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<BeanPlatForms> platforms) {
        this.platforms = platforms;
    }

    public int getXhId() {
        return xhId;
    }

    public void setXhId(int xhId) {
        this.xhId = xhId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPaySum() {
        return paySum;
    }

    public void setPaySum(String paySum) {
        this.paySum = paySum;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getSsId() {
        return ssId;
    }

    public void setSsId(int ssId) {
        this.ssId = ssId;
    }

    public int getXhDays() {
        return xhDays;
    }

    public void setXhDays(int xhDays) {
        this.xhDays = xhDays;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public BeanStatus getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(BeanStatus statusInfo) {
        this.statusInfo = statusInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGainPtb() {
        return gainPtb;
    }

    public void setGainPtb(String gainPtb) {
        this.gainPtb = gainPtb;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

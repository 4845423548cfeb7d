/*
 * Holds the customer-service contacts of the kefu config block as six separate strings, each with
 * its own getter and setter. Nothing here checks or formats them. It is annotated as a greenDAO
 * entity and is Serializable.
 */
package com.a3733.gamebox.bean;

import org.greenrobot.greendao.annotation.Entity;

import java.io.Serializable;

/**
 * Customer-service contacts from the "kefu" config block (QQ numbers, QQ link and group
 * numbers per user class).
 */
@Entity
public class BeanConfigKefu implements Serializable {

    private String qq;
    private String qqUrl;
    private String qqQun;
    /**
     * The group numbers come as a general qqQun plus one each for the bt, vip and gm classes; all
     * four are plain strings.
     */
    private String btQun;
    private String vipQun;
    private String gmQun;

    public BeanConfigKefu() {
    }

    /**
     * Arguments are taken in field order, so swapping two of them still compiles but stores each
     * value under the wrong getter.
     */
    public BeanConfigKefu(String qq, String qqUrl, String qqQun, String btQun, String vipQun, String gmQun) {
        this.qq = qq;
        this.qqUrl = qqUrl;
        this.qqQun = qqQun;
        this.btQun = btQun;
        this.vipQun = vipQun;
        this.gmQun = gmQun;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQqUrl() {
        return qqUrl;
    }

    public void setQqUrl(String qqUrl) {
        this.qqUrl = qqUrl;
    }

    public String getQqQun() {
        return qqQun;
    }

    public void setQqQun(String qqQun) {
        this.qqQun = qqQun;
    }

    public String getBtQun() {
        return btQun;
    }

    public void setBtQun(String btQun) {
        this.btQun = btQun;
    }

    public String getVipQun() {
        return vipQun;
    }

    public void setVipQun(String vipQun) {
        this.vipQun = vipQun;
    }

    public String getGmQun() {
        return gmQun;
    }

    public void setGmQun(String gmQun) {
        this.gmQun = gmQun;
    }
}

/*
 * greenDAO entity, marked by @Entity, that BeanPushAdDao maps to the BEAN_PUSH_AD table. Rows are
 * keyed by the string id rather than a generated row id. The all-arguments constructor takes
 * fields in table column order, and the DAO's readEntity relies on that order when it builds an
 * object from a cursor row.
 */
package com.a3733.gamebox.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * Pushed advert or message. The splash screen shows the newest cached one (by updatedAt) for
 * displayTime ms; tuiType and tuiTypeId say what a tap opens (url for web pages). action tells
 * the client what to do with it: 1 delete this ad, -1 clear all, -2 clear all then cache this one,
 * anything else cache it.
 */
@Entity
public class BeanPushAd implements Serializable {

    /**
     * Primary key. The DAO returns this value as the key after insert, and it treats an entity
     * with a null id as having no key.
     */
    @Id
    private String id;
    private String title;
    private String desc;
    private String image;
    private String url;
    private String tuiType;
    private String tuiTypeId;
    /**
     * Defaults to 0, which falls under the cache-it case. It is stored in a NOT NULL integer
     * column.
     */
    private int action;
    private long displayTime;
    /**
     * The DAO stores this as integer 1 or 0. The accessor is getIsFullScreen, not isFullScreen,
     * and the DAO calls it by that name.
     */
    private boolean isFullScreen;
    private long updatedAt;

    /**
     * Leaves every field at its Java default: null strings, 0 for the numbers and false for the
     * flag.
     */
    public BeanPushAd() {
    }

    /**
     * Parameter order must match the column order that BeanPushAdDao.readEntity passes in.
     * Swapping two String parameters would put values into the wrong fields without any error.
     */
    public BeanPushAd(String id, String title, String desc, String image, String url, String tuiType, String tuiTypeId, int action, long displayTime, boolean isFullScreen, long updatedAt) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.image = image;
        this.url = url;
        this.tuiType = tuiType;
        this.tuiTypeId = tuiTypeId;
        this.action = action;
        this.displayTime = displayTime;
        this.isFullScreen = isFullScreen;
        this.updatedAt = updatedAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTuiType() {
        return tuiType;
    }

    public void setTuiType(String tuiType) {
        this.tuiType = tuiType;
    }

    public String getTuiTypeId() {
        return tuiTypeId;
    }

    public void setTuiTypeId(String tuiTypeId) {
        this.tuiTypeId = tuiTypeId;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public long getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }

    public boolean getIsFullScreen() {
        return isFullScreen;
    }

    public void setIsFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}

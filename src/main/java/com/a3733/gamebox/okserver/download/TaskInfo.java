/*
 * Plain value holder for a game's download-list details. DownloadTask reads title as the name,
 * titlepic as the icon URL, packageName, version and versionCode, md5, and signature, falling back
 * to licenseMd5 when signature is empty.
 */
package com.a3733.gamebox.okserver.download;

import java.io.Serializable;

/**
 * Game details kept with a download task, so the download list can show and reinstall the game
 * without the game data. Stored as JSON in the task row's extra column.
 */
public class TaskInfo implements Serializable {

    /**
     * Game id. DownloadTask keeps its own id and does not read this one.
     */
    private String id;
    private String title;
    /**
     * Icon URL, returned by DownloadTask.getIconUrl.
     */
    private String titlepic;
    private String packageName;
    /**
     * Display version. DownloadTask.getInfoText adds a leading "v" unless one is already there, so
     * "1.2" shows as "v1.2".
     */
    private String version;
    /**
     * Turned into a string by DownloadTask.getVersionCode; 0 when never set.
     */
    private int versionCode;
    private String classid;
    /**
     * Used as the expected signature only when signature is null or empty.
     */
    private String licenseMd5;
    /**
     * Whole-file MD5, passed on by DownloadTask.getMd5.
     */
    private String md5;
    private String signature;
    private String url;
    private String icon;
    private String text;
    /**
     * Separate from DownloadTask's own state; no DownloadTask getter reads it.
     */
    private int state;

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

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getLicenseMd5() {
        return licenseMd5;
    }

    public void setLicenseMd5(String licenseMd5) {
        this.licenseMd5 = licenseMd5;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

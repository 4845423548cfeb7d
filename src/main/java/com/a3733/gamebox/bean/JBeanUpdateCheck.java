/*
 * Carries the answer to an update check: DataBean gives a version code and name, a download URL, a
 * file size, dialog title, text and style, and several prompt settings. forceUpdate and onlyWifi
 * are flags, while alertNum and alertPeriod are two ints whose use is left to the caller. Every
 * field is plain storage with no checks, so range and null handling falls to whoever reads it.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class JBeanUpdateCheck extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * updateId reads 0 when not sent.
         */
        private int updateId;
        private String dialogStyle;
        private String title;
        private String versionName;
        /**
         * fileSize is a long, so values above 2147483647, the int maximum, still fit.
         */
        private long fileSize;
        private String info;
        /**
         * Both flags read false when not sent.
         */
        private boolean forceUpdate;
        private boolean onlyWifi;
        /**
         * Both read 0 when not sent, so a caller dividing by alertPeriod must guard against that
         * zero.
         */
        private int alertNum;
        private int alertPeriod;
        /**
         * versionCode is an int; comparing it with the installed build's code is left to the
         * caller.
         */
        private int versionCode;
        /**
         * Null when not sent, so check it before starting a download.
         */
        private String downloadUrl;

        public int getUpdateId() {
            return updateId;
        }

        public void setUpdateId(int updateId) {
            this.updateId = updateId;
        }

        public String getDialogStyle() {
            return dialogStyle;
        }

        public void setDialogStyle(String dialogStyle) {
            this.dialogStyle = dialogStyle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public boolean isOnlyWifi() {
            return onlyWifi;
        }

        public void setOnlyWifi(boolean onlyWifi) {
            this.onlyWifi = onlyWifi;
        }

        public int getAlertNum() {
            return alertNum;
        }

        public void setAlertNum(int alertNum) {
            this.alertNum = alertNum;
        }

        public int getAlertPeriod() {
            return alertPeriod;
        }

        public void setAlertPeriod(int alertPeriod) {
            this.alertPeriod = alertPeriod;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}

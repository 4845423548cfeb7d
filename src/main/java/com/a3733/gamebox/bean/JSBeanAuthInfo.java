/*
 * Mutable holder for an auth token, a uuid, an int version code, a channel string and a test flag,
 * read and written only through its plain accessors. Nothing is validated, so fields stay null, 0
 * or false until set.
 */
package com.a3733.gamebox.bean;

public class JSBeanAuthInfo {

    private String token;
    private String uuid;
    private int versionCode; // int 类型
    private String channel;  // string 类型
    private boolean isTest;


    public String getToken() {
        return token;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isTest() {
        return isTest;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTest(boolean test) {
        isTest = test;
    }

}

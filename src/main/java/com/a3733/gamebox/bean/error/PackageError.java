package com.a3733.gamebox.bean.error;

/**
 * Report sent when a downloaded APK does not match the MD5 the server gave for it.
 */
public class PackageError {

    private String gameId;
    private String versionCode;
    private String serverMd5;  // expected, from the server
    private String localMd5;  // computed from the file

    public PackageError() {
    }

    public PackageError(String gameId, String versionCode, String serverMd5, String localMd5) {
        this.gameId = gameId;
        this.versionCode = versionCode;
        this.serverMd5 = serverMd5;
        this.localMd5 = localMd5;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getServerMd5() {
        return serverMd5;
    }

    public void setServerMd5(String serverMd5) {
        this.serverMd5 = serverMd5;
    }

    public String getLocalMd5() {
        return localMd5;
    }

    public void setLocalMd5(String localMd5) {
        this.localMd5 = localMd5;
    }
}

package com.a3733.gamebox.bean.error;

/**
 * Report sent when a downloaded APK is signed with another certificate than the one
 * the server gave (MD5 of the signing certificate).
 */
public class SignError extends PackageError {

    public SignError(String gameId, String versionCode, String serverMd5, String localMd5) {
        super(gameId, versionCode, serverMd5, localMd5);
    }
}

/*
 * Describes one user entry in a follow or fans list as a serializable bean whose accessors only
 * store and return each field, with no checks.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * A user as shown in follow/fans lists.
 */
public class BeanUserInfo implements Serializable {

    private String avatar;
    private String nickname;
    /**
     * followed is kept as an int rather than a boolean and reads 0 until set; nothing here limits
     * it to particular values.
     */
    private int followed;
    private String userId;
    private String userFrom;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getFollowed() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserFrom() {
        return userFrom;
    }

    public void setUserFrom(String userFrom) {
        this.userFrom = userFrom;
    }
}

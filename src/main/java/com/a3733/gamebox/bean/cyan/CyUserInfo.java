/*
 * Holds one user's profile fields and counters as parsed from JSON: Gson fills each private field
 * from the key named in its @SerializedName annotation, and the getters and setters below only
 * read and write those fields with no checks or conversion. The annotations, not the Java names,
 * decide which JSON key a field takes, so a field can be renamed while its annotation stays.
 * Implementing Serializable lets instances go through Java serialization; anything else comes from
 * CyBaseBean.
 */
package com.a3733.gamebox.bean.cyan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CyUserInfo extends CyBaseBean implements Serializable {

    /**
     * The numeric fields keep the Java default of 0 when their key is missing from the JSON, so a
     * real 0 cannot be told apart from an absent value.
     */
    @SerializedName("fee")
    private int fee;
    /**
     * String fields stay null when their key is absent, so callers reading them should allow for
     * null.
     */
    @SerializedName("user_id")
    private String userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("profile_url")
    private String profileUrl;
    @SerializedName("sign")
    private String sign;
    @SerializedName("comment_sum")
    private int commentSum;
    @SerializedName("latest_reply_sum")
    private int latestReplySum;
    @SerializedName("followers_count")
    private int followersCount;
    @SerializedName("from")
    private String from;
    @SerializedName("platform_id")
    private String platformId;
    /**
     * Boolean fields default to false when absent, which looks the same as an explicit false.
     */
    @SerializedName("grant")
    private boolean grant;
    @SerializedName("expired")
    private boolean expired;
    /**
     * The field name carries an is prefix while the key is is_shared; only the annotation ties the
     * two together.
     */
    @SerializedName("is_shared")
    private boolean isShared;
    @SerializedName("is_official")
    private boolean isOfficial;
    @SerializedName("isv_refer_id")
    private String isvReferId;
    @SerializedName("isv_refer_metadata")
    private String isvReferMetadata;

    public int getFee() {
        return fee;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getSign() {
        return sign;
    }

    public int getCommentSum() {
        return commentSum;
    }

    public int getLatestReplySum() {
        return latestReplySum;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public String getFrom() {
        return from;
    }

    public String getPlatformId() {
        return platformId;
    }

    public boolean isGrant() {
        return grant;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isShared() {
        return isShared;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public String getIsvReferId() {
        return isvReferId;
    }

    public String getIsvReferMetadata() {
        return isvReferMetadata;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setCommentSum(int commentSum) {
        this.commentSum = commentSum;
    }

    public void setLatestReplySum(int latestReplySum) {
        this.latestReplySum = latestReplySum;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setGrant(boolean grant) {
        this.grant = grant;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    /**
     * The setter drops the is prefix to pair with isShared(), following the JavaBean boolean
     * convention of a single property named shared; setOfficial follows the same pattern.
     */
    public void setShared(boolean shared) {
        isShared = shared;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public void setIsvReferId(String isvReferId) {
        this.isvReferId = isvReferId;
    }

    public void setIsvReferMetadata(String isvReferMetadata) {
        this.isvReferMetadata = isvReferMetadata;
    }
}

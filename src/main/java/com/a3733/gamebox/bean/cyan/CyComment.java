/*
 * Model of one changyan comment: its id, author (passport), score, support count, creation time,
 * text and attachments. Replies are held as a list of the same CyComment type, so one instance can
 * be the root of a reply tree.
 */
package com.a3733.gamebox.bean.cyan;

import java.io.Serializable;
import java.util.List;

public class CyComment implements Serializable {

    private String commentId;
    private String titleType;
    private CyUserInfo passport;
    private CyUserScore userScore;
    private int supportCount;
    /**
     * createTime is a raw long with no conversion here, so the reader supplies any unit or time
     * zone.
     */
    private long createTime;
    /**
     * Each reply can carry its own comments list, so code that walks replies must recurse or
     * iterate to any depth and must accept a null list at each level.
     */
    private List<CyComment> comments;
    private String content;
    /**
     * May be null when the comment has no attachments. Each CyAttachment holds only a url.
     */
    private List<CyAttachment> attachments;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public CyUserInfo getPassport() {
        return passport;
    }

    public void setPassport(CyUserInfo passport) {
        this.passport = passport;
    }

    public CyUserScore getUserScore() {
        return userScore;
    }

    public void setUserScore(CyUserScore userScore) {
        this.userScore = userScore;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<CyComment> getComments() {
        return comments;
    }

    public void setComments(List<CyComment> comments) {
        this.comments = comments;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CyAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<CyAttachment> attachments) {
        this.attachments = attachments;
    }
}

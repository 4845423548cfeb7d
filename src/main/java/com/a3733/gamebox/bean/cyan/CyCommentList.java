/*
 * Holds one page of changyan comments for a single topic. It keeps the topic id, a count cmtSum,
 * and two lists of CyComment, hots and comments, which are set apart and never merged here.
 */
package com.a3733.gamebox.bean.cyan;

import java.io.Serializable;
import java.util.List;

public class CyCommentList implements Serializable {

    private String topicId;
    /**
     * cmtSum is stored as given and is not derived from the sizes of hots or comments.
     */
    private int cmtSum;
    private List<CyComment> hots;
    private List<CyComment> comments;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public int getCmtSum() {
        return cmtSum;
    }

    public void setCmtSum(int cmtSum) {
        this.cmtSum = cmtSum;
    }

    public List<CyComment> getHots() {
        return hots;
    }

    public void setHots(List<CyComment> hots) {
        this.hots = hots;
    }

    public List<CyComment> getComments() {
        return comments;
    }

    public void setComments(List<CyComment> comments) {
        this.comments = comments;
    }
}

/*
 * Gson-mapped comment record whose annotated fields take the server's snake_case keys. Fields
 * without an annotation fall to whatever Gson naming policy is in use, and several are marked
 * client-side only. Comments nest through replies, which holds more BeanComment objects, and each
 * carries its author and, for a reply, the replied-to user. CommentRenderer reads the content,
 * images, counts and flags to fill a row, and the click listeners check isLocal before acting.
 * Being Serializable, Java serialization also walks the replies, users, games and badge, so each
 * of those types must be serializable too.
 */
package com.a3733.gamebox.bean.cy;

import cn.melsavio.libraries.photoviewer.PhotoItem;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanComment implements Serializable{

    @SerializedName("add_gold")
    private int addGold;
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("content")
    private String content;
    @SerializedName("create_time")
    private long createTime;
    /**
     * bindComment shows the elite label when true and sets it to GONE otherwise.
     */
    @SerializedName("elite")
    private boolean elite;
    /**
     * Kept from the server, but bindComment blanks the floor view instead of showing this number.
     */
    @SerializedName("floor_count")
    private int floorCount;
    private String hotNo;
    /**
     * Raw image URLs; getImages wraps them in PhotoItem objects on each call.
     */
    @SerializedName("images")
    private List<String> images;
    @SerializedName("ip_location")
    private String ipLocation;
    /**
     * When true, the image, reply and support click listeners return early, and bindComment shows
     * the first image without attaching a click handler.
     */
    private boolean isLocal;
    /**
     * Written straight into the model TextView by bindComment; a null value leaves that view
     * empty.
     */
    @SerializedName("model")
    private String model;
    /**
     * Nested comments of this same type; nothing here defaults it, so it is null when the JSON
     * omits the key.
     */
    @SerializedName("replies")
    private List<BeanComment> replies;
    /**
     * An int while commentId is a String, so matching a reply to its parent needs a conversion on
     * one side.
     */
    @SerializedName("reply_comment_id")
    private int replyCommentId;
    /**
     * bindComment shows this as "0" for zero or less and as "999+" above 999.
     */
    @SerializedName("reply_count")
    private int replyCount;
    @SerializedName("reply_outer_id")
    private int replyOuterId;
    @SerializedName("reply_user")
    private BeanUser replyUser;
    @SerializedName("source_id")
    private String sourceId;
    @SerializedName("status")
    private int status;
    /**
     * bindComment shows this as "0" for zero or less and as "9999+" above 9999, for example 12000
     * becomes "9999+".
     */
    @SerializedName("support_count")
    private int supportCount;
    private String titleType;
    @SerializedName("top")
    private boolean top;
    private String topNo;
    /**
     * Author; CommentRenderer.bindUser returns without touching any view when this is null.
     */
    @SerializedName("user")
    private BeanUser user;

    /** Class of the page the comment was left on (game, news, ...), used to open it. */
    @SerializedName("class_id")
    private int classId;
    /** Icon of the "good comment" badge; empty when the comment has none. */
    @SerializedName("gold_url")
    private String goldUrl;
    /** Title, subtitle and image of the resource the comment belongs to. */
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("image")
    private String image;
    /** Client-side only: row type in the square detail list. */
    private int viewType;
    /** Client-side only: the comment is shown inside a dynamic (square post) thread. */
    private boolean dynamic;
    /** Client-side only: the comment is shown in a comment list rather than standalone. */
    private boolean comments;
    /** 1 when the signed-in user has liked this comment. */
    @SerializedName("is_support")
    private int isSupport;
    @SerializedName("play_time")
    private String playTime;
    @SerializedName("html_title")
    private String htmlTitle;
    @SerializedName("html_content")
    private String htmlContent;
    @SerializedName("new_evaluation_time")
    private String newEvaluationTime;
    /** The game the comment is about, when the list sends it. */
    @SerializedName("game_info")
    private BeanGame gameInfo;
    /** Client-side only: the game of the page showing the comment. */
    private BeanGame game;
    /** Client-side only: pages of replies loaded under the comment. */
    private int childPage;
    /** Client-side only: a span in the content took the last click. */
    private boolean isSpanClicked;
    /** The badge the author wears, when the server sends one. */
    @SerializedName("user_badge")
    private UserBadge userBadge;
    /** Non-zero shows a customer-service link under the comment: 1 the service center, 2 a web page. */
    @SerializedName("kefu_type")
    private int kefuType;

    public String getCommentId() {
        return commentId;
    }

    public BeanUser getUser() {
        return user;
    }

    public String getHotNo() {
        return hotNo;
    }

    public String getTopNo() {
        return topNo;
    }

    public boolean isTop() {
        return top;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public String getContent() {
        return content;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public List<BeanComment> getReplies() {
        return replies;
    }

    public String getIpLocation() {
        return ipLocation;
    }

    public boolean isElite() {
        return elite;
    }

    public String getModel() {
        return model;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public int getFloorCount() {
        return floorCount;
    }

    public int getAddGold() {
        return addGold;
    }

    /**
     * Builds a fresh list on every call: a null images field gives an empty list, never null, and
     * ["a.jpg", "b.jpg"] gives two PhotoItems in that order. Editing the returned list leaves the
     * stored URLs unchanged. The getter's type differs from setImages, which takes plain strings.
     */
    public ArrayList<PhotoItem> getImages() {
        ArrayList<PhotoItem> photoItems = new ArrayList<>();
        if (images != null) {
            for (String image : images) {
                photoItems.add(new PhotoItem(image));
            }
        }
        return photoItems;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public BeanUser getReplyUser() {
        return replyUser;
    }

    public int getReplyCommentId() {
        return replyCommentId;
    }

    public int getReplyOuterId() {
        return replyOuterId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getStatus() {
        return status;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setAddGold(int addGold) {
        this.addGold = addGold;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setElite(boolean elite) {
        this.elite = elite;
    }

    public void setFloorCount(int floorCount) {
        this.floorCount = floorCount;
    }

    public void setHotNo(String hotNo) {
        this.hotNo = hotNo;
    }

    public void setIpLocation(String ipLocation) {
        this.ipLocation = ipLocation;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setReplies(List<BeanComment> replies) {
        this.replies = replies;
    }

    public void setReplyCommentId(int replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyOuterId(int replyOuterId) {
        this.replyOuterId = replyOuterId;
    }

    public void setReplyUser(BeanUser replyUser) {
        this.replyUser = replyUser;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setTopNo(String topNo) {
        this.topNo = topNo;
    }

    public void setUser(BeanUser user) {
        this.user = user;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getGoldUrl() {
        return goldUrl;
    }

    public void setGoldUrl(String goldUrl) {
        this.goldUrl = goldUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public boolean isComments() {
        return comments;
    }

    public void setComments(boolean comments) {
        this.comments = comments;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getHtmlTitle() {
        return htmlTitle;
    }

    public void setHtmlTitle(String htmlTitle) {
        this.htmlTitle = htmlTitle;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public String getNewEvaluationTime() {
        return newEvaluationTime;
    }

    public void setNewEvaluationTime(String newEvaluationTime) {
        this.newEvaluationTime = newEvaluationTime;
    }

    public BeanGame getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(BeanGame gameInfo) {
        this.gameInfo = gameInfo;
    }

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public int getChildPage() {
        return childPage;
    }

    public void setChildPage(int childPage) {
        this.childPage = childPage;
    }

    public boolean isSpanClicked() {
        return isSpanClicked;
    }

    public void setSpanClicked(boolean isSpanClicked) {
        this.isSpanClicked = isSpanClicked;
    }

    /**
     * userBadge and kefuType have getters but no setters, so in the shown code they are filled
     * only by deserialization.
     */
    public UserBadge getUserBadge() {
        return userBadge;
    }

    public int getKefuType() {
        return kefuType;
    }

    /**
     * A badge worn by a comment's author.
     */
    public static class UserBadge implements java.io.Serializable {
        public String icon_url;
    }

    /**
     * 评论类型
     */
    public interface TitleType {
        /**
         * Interface constants are implicitly public static final; the three labels read all
         * comments, pinned comments and hot comments, and are compared as string content.
         */
        String TITLE_ALL = "全部评论";
        String TITLE_TOP = "置顶评论";
        String TITLE_HOT = "热门评论";
    }

}

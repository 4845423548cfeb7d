/*
 * Gathers the playback settings of one video item through setters that each return the same
 * builder, so calls can be chained, then hands them to a RecommendVideo in build(). Only the URL
 * reaches the player there. The title, play tag, position, looping flag, header map and callback
 * can be read back through getters, and the remaining flags are only stored.
 */
package app.video.player.builder;

import app.video.player.listener.SimpleVideoCallback;

import com.a3733.gamebox.widget.video.RecommendVideo;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the options of one video item and applies them to its player with build(). The player
 * used here plays the URL and loops; the other options are kept for players that support them.
 */
public class VideoOptionBuilder {

    private String url;
    private String videoTitle;
    /**
     * Starts true, unlike the other flags, which start false.
     */
    private boolean isTouchWiget = true;
    private boolean cacheWithPlay;
    private boolean rotateViewAuto;
    private boolean lockLand;
    private boolean looping;
    /**
     * Starts as an empty string rather than null, so getPlayTag returns "" until a tag is set.
     */
    private String playTag = "";
    /**
     * Never null: it starts empty and setMapHeadData swaps a null argument for a new empty map.
     */
    private Map<String, String> mapHeadData = new HashMap<>();
    private boolean showFullAnimation;
    private boolean needLockFull;
    /**
     * Stays -1 until setPlayPosition is called.
     */
    private int playPosition = -1;
    private SimpleVideoCallback videoAllCallBack;

    public VideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public VideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public VideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public VideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public VideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public VideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public VideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public VideoOptionBuilder setPlayTag(String playTag) {
        this.playTag = playTag;
        return this;
    }

    public VideoOptionBuilder setMapHeadData(Map<String, String> mapHeadData) {
        // A non-null map is stored as given, not copied, so later changes the caller makes to it
        // show through getMapHeadData.
        this.mapHeadData = mapHeadData == null ? new HashMap<String, String>() : mapHeadData;
        return this;
    }

    public VideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public VideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public VideoOptionBuilder setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        return this;
    }

    public VideoOptionBuilder setVideoAllCallBack(SimpleVideoCallback callback) {
        this.videoAllCallBack = callback;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getPlayTag() {
        return playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public boolean isLooping() {
        return looping;
    }

    public Map<String, String> getMapHeadData() {
        return mapHeadData;
    }

    public SimpleVideoCallback getVideoAllCallBack() {
        return videoAllCallBack;
    }

    /** Gives the player its video. */
    public void build(RecommendVideo player) {
        // With no player, the call does nothing and the collected options stay in the builder.
        if (player == null) return;
        player.setUp(url);
    }
}

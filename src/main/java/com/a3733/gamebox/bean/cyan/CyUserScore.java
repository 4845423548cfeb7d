/*
 * Holds a user's level, score and title record parsed by Gson; unlike CyUserInfo its JSON keys are
 * camelCase and identical to the field names, and it neither extends CyBaseBean nor implements
 * Serializable. Getters and setters pass values through unchanged.
 */
package com.a3733.gamebox.bean.cyan;

import com.google.gson.annotations.SerializedName;

public class CyUserScore {

    @SerializedName("isvId")
    private String isvId;
    @SerializedName("userId")
    private String userId;
    /**
     * A missing level, score or levelUp key leaves 0, and a missing string key leaves null.
     */
    @SerializedName("level")
    private int level;
    @SerializedName("score")
    private int score;
    @SerializedName("levelUp")
    private int levelUp;
    @SerializedName("title")
    private String title;

    public String getIsvId() {
        return isvId;
    }

    public String getUserId() {
        return userId;
    }

    public int getLevel() {
        return level;
    }

    public int getScore() {
        return score;
    }

    public int getLevelUp() {
        return levelUp;
    }

    public String getTitle() {
        return title;
    }

    public void setIsvId(String isvId) {
        this.isvId = isvId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setLevelUp(int levelUp) {
        this.levelUp = levelUp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

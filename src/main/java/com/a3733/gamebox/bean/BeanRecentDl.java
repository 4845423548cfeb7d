/*
 * Holds one entry of a recent-download ticker as plain data: who acted (avatar and nickname), on
 * which game (title, icon and id), the action text, a gold amount and a period value. There is no
 * logic. Each field is read and written through its own getter and setter, and Serializable lets
 * an entry be passed on as a whole.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * A "someone just downloaded ..." ticker entry.
 */
public class BeanRecentDl implements Serializable {

    /**
     * The only numeric field (a long), while every other field is a string; it is zero until
     * setPeriod is called.
     */
    private long period;
    private String userAvatar;
    private String userNickname;
    private String gameTitle;
    /**
     * Held as text, so any number in it has to be parsed before arithmetic or comparison.
     */
    private String goldNum;
    private String action;
    private String gameIcon;
    private String gameId;

    public long getPeriod() {
        return period;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }
}

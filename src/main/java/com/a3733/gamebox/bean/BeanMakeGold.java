/*
 * Serializable pairing of a game id with an app package name. Both are held as plain strings.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * An installed app reported for the gold-making tasks.
 */
public class BeanMakeGold implements Serializable {

    private String gameId;
    private String packageName;

    public BeanMakeGold() {
    }

    /**
     * Sets both fields at once. The no-argument constructor leaves both null, so that object must
     * be filled through the setters.
     */
    public BeanMakeGold(String gameId, String packageName) {
        this.gameId = gameId;
        this.packageName = packageName;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}

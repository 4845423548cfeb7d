/*
 * Carries one hot-search entry as three strings. One constructor leaves all three null and the
 * other sets them together; after that the setters change them one at a time. It is annotated as a
 * greenDAO entity and is Serializable.
 */
package com.a3733.gamebox.bean;

import org.greenrobot.greendao.annotation.Entity;

import java.io.Serializable;

/**
 * One hot-search keyword from the config, with the game it opens (if any) and its text colour.
 */
@Entity
public class BeanConfigHotSearch implements Serializable {

    private String keyword;
    private String gameId;
    /**
     * Kept as text, not as a parsed colour; parsing it is left to whoever reads it.
     */
    private String textColor;

    public BeanConfigHotSearch() {
    }

    public BeanConfigHotSearch(String keyword, String gameId, String textColor) {
        this.keyword = keyword;
        this.gameId = gameId;
        this.textColor = textColor;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}

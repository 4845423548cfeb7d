/*
 * Holds one titled block of games: a list of BeanGame entries with a header title and a header
 * colour string. Every field starts null and is changed only through its setter, with no checks.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A titled block of games.
 */
public class BeanCommon implements Serializable {

    /**
     * The getter returns this same list object, so changes made through it show up in the bean.
     */
    private List<BeanGame> gameList;
    private String headerTitle;
    private String headerColor;

    public List<BeanGame> getGameList() {
        return gameList;
    }

    public void setGameList(List<BeanGame> gameList) {
        this.gameList = gameList;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }
}

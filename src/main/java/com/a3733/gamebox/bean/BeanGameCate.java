/*
 * Serializable holder for one game category entry, built from five string fields that are only
 * read and written through plain getters and setters. Every field starts null, and nothing checks,
 * trims or converts the values.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * A game category tile.
 */
public class BeanGameCate implements Serializable {

    private String title;
    private String id;
    /**
     * Kept as the raw string. Unlike the tag colour in BeanNews, nothing here turns it into a
     * colour int.
     */
    private String color;
    /**
     * Stored separately from id, and nothing in this class links or compares the two.
     */
    private String gameClassId;
    private String gameClassName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getGameClassId() {
        return gameClassId;
    }

    public void setGameClassId(String gameClassId) {
        this.gameClassId = gameClassId;
    }

    public String getGameClassName() {
        return gameClassName;
    }

    public void setGameClassName(String gameClassName) {
        this.gameClassName = gameClassName;
    }
}

/*
 * Serializable notice model with title, subtitle, content, text size, an int action code and its
 * label, and a text colour kept as a string. Its static parseColor helper turns colour text into
 * an Android colour int, and BeanNews shares it within the package.
 */
package com.a3733.gamebox.bean;

import android.graphics.Color;

import java.io.Serializable;

/**
 * A notice shown on top of a page, with optional action.
 */
public class BeanNotice implements Serializable {

    /**
     * Raw colour text. getTextColor parses it again on every call.
     */
    private String textColor;
    private String title;
    private float textSize;
    private String subtitle;
    private int actionCode;
    private String content;
    private String actionText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getActionCode() {
        return actionCode;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    /**
     * The colour sent as "#RRGGBB" (or "#AARRGGBB"), as a colour int. Missing or malformed values
     * give black.
     */
    public int getTextColor() {
        // Alpha is kept when given, so "#80FF0000" stays half-transparent red, while "#FF0000"
        // comes back fully opaque.
        return parseColor(textColor);
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    /**
     * Package-private so that other classes in this package, such as BeanNews, can reuse it. Null
     * and empty input skip parsing entirely; anything else is trimmed before parsing.
     */
    static int parseColor(String color) {
        if (color != null && !color.isEmpty()) {
            try {
                // Color.parseColor throws IllegalArgumentException for text it rejects, such as
                // "#FFF". The catch swallows it so that control falls through to the black
                // default.
                return Color.parseColor(color.trim());
            } catch (IllegalArgumentException ignored) {
            }
        }
        // Reached for null, empty or rejected input, so callers cannot tell a real black from a
        // failed parse.
        return Color.BLACK;
    }
}

/*
 * Pairs one guide title with its answer text. Both start null with the empty constructor, or the
 * two-argument one sets them together.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * One question/answer of the rebate guide.
 */
public class BeanFanliGuide implements Serializable {

    private String title;
    private String content;

    public BeanFanliGuide() {
    }

    public BeanFanliGuide(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

/*
 * Pairs a headline's title with the url it opens, as a Serializable holder with a getter and
 * setter per field and no logic.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * A headline ticker entry opening a web page.
 */
public class BeanToutiao implements Serializable {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

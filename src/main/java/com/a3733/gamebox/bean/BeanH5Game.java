/*
 * Serializable holder for a browser game entry: an image string, a title, a second title field
 * yxftitle, and the page address in h5Url.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * An H5 (browser) game.
 */
public class BeanH5Game implements Serializable {

    private String titlepic;
    private String title;
    private String yxftitle;
    /**
     * Stored exactly as given. Nothing here checks that it is a well-formed URL, or that it is not
     * null or empty.
     */
    private String h5Url;

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYxftitle() {
        return yxftitle;
    }

    public void setYxftitle(String yxftitle) {
        this.yxftitle = yxftitle;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}

/*
 * Holds one attachment of a changyan comment, given only as its url.
 */
package com.a3733.gamebox.bean.cyan;

import java.io.Serializable;

public class CyAttachment implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Serializable string pair with plain accessors. Both fields start null and accept any value,
 * including empty strings.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * A plain id/title pair (categories, sizes, sort orders).
 */
public class BeanIdTitle implements Serializable {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

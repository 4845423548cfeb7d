/*
 * Pairs a report reason's id and title with a checked flag that the selection list can flip in
 * place.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * A report reason the user can tick.
 */
public class BeanReportCate implements Serializable {

    /**
     * False until setChecked is called, so a fresh entry starts unticked.
     */
    private boolean checked;
    private String id;
    private String title;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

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

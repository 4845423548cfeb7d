package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Base of the list items that are tracked: the server tags each with a click_id that is sent
 * along with click events, and the client marks an item once its exposure has been reported so
 * that it is reported only once.
 */
public class BeanStatistics implements Serializable {

    private String click_id;

    /** Client-side only: set once the exposure event has been sent. Not read from JSON. */
    private transient boolean isAddedExposure;

    public String getClick_id() {
        return click_id;
    }

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }

    public boolean isAddedExposure() {
        return isAddedExposure;
    }

    public void setAddedExposure(boolean addedExposure) {
        isAddedExposure = addedExposure;
    }
}

package com.a3733.gamebox.adapter;

/**
 * One sort order offered by SpinnerOrderAdapter: the id sent to the server and the title shown.
 */
public class SpinnerOrderItem {

    private final String id;
    private final String title;

    public SpinnerOrderItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

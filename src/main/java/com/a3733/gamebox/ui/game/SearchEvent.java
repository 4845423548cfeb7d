package com.a3733.gamebox.ui.game;

/**
 * Posted by SearchActivity when a search runs; every result tab reloads. size tells why: "1" a new
 * search, "4" a pull refresh, "5" the next page, "6" a tab shown with a pending load.
 */
public class SearchEvent {

    public final String size;

    public SearchEvent(String size) {
        this.size = size;
    }
}

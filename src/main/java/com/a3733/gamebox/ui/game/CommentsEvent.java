package com.a3733.gamebox.ui.game;

/**
 * Posted from the comment preview of the detail tab: true asks the detail screen to show the
 * comment tab.
 */
public class CommentsEvent extends GameDetailEvent {

    public final boolean showComments;

    public CommentsEvent(boolean showComments) {
        this.showComments = showComments;
    }
}

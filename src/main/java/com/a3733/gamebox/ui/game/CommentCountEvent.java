package com.a3733.gamebox.ui.game;

/**
 * Posted when the comment list knows the game's comment count; the detail screen shows it on
 * the comment tab.
 */
public class CommentCountEvent extends GameDetailEvent {

    public final int count;

    public CommentCountEvent(int count) {
        this.count = count;
    }

    public CommentCountEvent(String count) {
        int n = 0;
        try {
            n = Integer.parseInt(count);
        } catch (Exception e) {
            // An empty or malformed count is shown as 0.
        }
        this.count = n;
    }
}

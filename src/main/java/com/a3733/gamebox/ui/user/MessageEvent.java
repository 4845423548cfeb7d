package com.a3733.gamebox.ui.user;

/**
 * Posted on the EventBus when a comment list learns its total: type 1 for the user's comments,
 * 0 for the replies to them. The message center shows the count on the matching tab.
 */
public class MessageEvent {

    private final int type;
    private final int count;

    public MessageEvent(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}

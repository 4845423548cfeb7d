package com.a3733.gamebox.app;

/**
 * Game kinds as the server's class ids, sent as the "type"/"classId" of list requests.
 */
public enum GameType {
    BT_GAME("103"),
    CRACK_GAME("104"),
    GM_GAME("43");

    private final String value;

    GameType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

package com.a3733.gamebox.app;

/**
 * The game class a category list is limited to, as the server's class id. Serializable (as every
 * enum), so it can travel in intents and fragment arguments.
 */
public enum GameTag {
    ALL("", "全部"),
    BT_GAME("103", "BT游戏"),
    CRACK_GAME("104", "破解游戏"),
    GM_GAME("43", "GM游戏");

    private final String value;
    private final String name;

    GameTag(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Display name of the class.
     */
    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

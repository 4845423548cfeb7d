package cn.melsavio.libraries.magic;

/**
 * Posts tab-switch events ("tab_rank_new", "tab_new_game", ...) to the main screen. The events go
 * through EventBus, where MainActivity listens for String events.
 */
public class EventHub {

    private static final EventHub INSTANCE = new EventHub();

    private EventHub() {
    }

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public void post(String event) {
        EventBus.getInstance().post(event);
    }
}

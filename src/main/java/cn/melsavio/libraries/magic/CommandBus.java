package cn.melsavio.libraries.magic;

/**
 * Sends a named command (e.g. "rebate_record") to whichever screen listens for it. Commands are
 * String events on EventBus.
 */
public class CommandBus {

    private static final CommandBus INSTANCE = new CommandBus();

    private CommandBus() {
    }

    public static CommandBus getInstance() {
        return INSTANCE;
    }

    public void post(String command) {
        EventBus.getInstance().post(command);
    }
}

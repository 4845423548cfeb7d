package com.a3733.gamebox.etc;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * One push SDK callback, posted on the EventBus by XiaomiPushReceiver. The code is one of the
 * receiver's TYPE_ constants; arrived/clicked/pass-through events carry a message, command and
 * register results a command message.
 */
public class PushEvent {

    private final int code;
    private final MiPushMessage message;
    private final MiPushCommandMessage commandMessage;

    public PushEvent(int code, MiPushMessage message) {
        this.code = code;
        this.message = message;
        this.commandMessage = null;
    }

    public PushEvent(int code, MiPushCommandMessage commandMessage) {
        this.code = code;
        this.message = null;
        this.commandMessage = commandMessage;
    }

    public int getCode() {
        return code;
    }

    /** The push message, or null for command results. */
    public MiPushMessage getMessage() {
        return message;
    }

    /** The command result, or null for messages. */
    public MiPushCommandMessage getCommandMessage() {
        return commandMessage;
    }
}

// Stand-in for Xiaomi MiPush's com.xiaomi.mipush.sdk.PushMessageHelper (push SDK, not served by any
// Maven registry): the actions and extras of the intents that reach a PushMessageReceiver.
package com.xiaomi.mipush.sdk;

public class PushMessageHelper {

    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    public static final String MESSAGE_TYPE = "message_type";
    public static final int MESSAGE_TYPE_MESSAGE = 1;
    public static final int MESSAGE_TYPE_REGISTER_RESULT = 2;
    public static final int MESSAGE_TYPE_COMMAND_RESULT = 3;
    public static final String KEY_MESSAGE = "key_message";
    public static final String KEY_COMMAND = "key_command";
}

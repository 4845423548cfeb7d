/*
 * Forwards each Xiaomi push SDK callback onto the app's EventBus as a PushEvent tagged with one of
 * the TYPE_ constants. The SDK's message object is passed along, so subscribers decide what to do
 * with it, and the Context argument is not used.
 */
package com.a3733.gamebox.etc;

import android.content.Context;

import cn.melsavio.libraries.magic.EventBus;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class XiaomiPushReceiver extends PushMessageReceiver {
    private final static String TAG = XiaomiPushReceiver.class.getSimpleName();
    /**
     * Each callback kind has its own code, and subscribers tell events apart by these values, so
     * they must stay distinct.
     */
    public final static int TYPE_ARRIVED = 1001;
    public final static int TYPE_CLICKED = 1002;
    public final static int TYPE_THROUGH = 1003;
    public final static int TYPE_COMMAND = 1004;
    public final static int TYPE_REGISTER = 1005;

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        EventBus.getInstance().post(new PushEvent(TYPE_ARRIVED, message));
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        EventBus.getInstance().post(new PushEvent(TYPE_CLICKED, message));
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        EventBus.getInstance().post(new PushEvent(TYPE_THROUGH, message));
    }

    /**
     * Command results and registration results both carry a MiPushCommandMessage, so only the
     * TYPE_ code tells them apart.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        EventBus.getInstance().post(new PushEvent(TYPE_COMMAND, message));
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        EventBus.getInstance().post(new PushEvent(TYPE_REGISTER, message));
    }
}

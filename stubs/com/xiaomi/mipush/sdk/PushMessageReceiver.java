// Stand-in for Xiaomi MiPush's com.xiaomi.mipush.sdk.PushMessageReceiver (push SDK, not served by any
// Maven registry). There is no push service to send anything: onReceive only hands an intent that
// reaches the receiver (actions and extras of PushMessageHelper) to the callback it names. A
// received notification message (isNotified) means its notification was tapped.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (PushMessageHelper.ACTION_MESSAGE_ARRIVED.equals(action)) {
            onNotificationMessageArrived(context, (MiPushMessage) intent.getSerializableExtra(PushMessageHelper.KEY_MESSAGE));
        } else if (PushMessageHelper.ACTION_RECEIVE_MESSAGE.equals(action)) {
            switch (intent.getIntExtra(PushMessageHelper.MESSAGE_TYPE, 0)) {
                case PushMessageHelper.MESSAGE_TYPE_MESSAGE:
                    MiPushMessage message = (MiPushMessage) intent.getSerializableExtra(PushMessageHelper.KEY_MESSAGE);
                    if (message.isNotified()) {
                        onNotificationMessageClicked(context, message);
                    } else {
                        onReceivePassThroughMessage(context, message);
                    }
                    break;
                case PushMessageHelper.MESSAGE_TYPE_REGISTER_RESULT:
                    onReceiveRegisterResult(context, (MiPushCommandMessage) intent.getSerializableExtra(PushMessageHelper.KEY_COMMAND));
                    break;
                case PushMessageHelper.MESSAGE_TYPE_COMMAND_RESULT:
                    onCommandResult(context, (MiPushCommandMessage) intent.getSerializableExtra(PushMessageHelper.KEY_COMMAND));
                    break;
                default:
                    break;
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}

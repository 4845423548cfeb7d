/*
 * Sends the push SDK's internal log lines to logcat under PushManager.TAG: setTag at verbose,
 * lines with a throwable at debug and plain lines at warn. PushManager.init installs it after
 * turning off the SDK's file log.
 */
package com.a3733.gamebox.helper;

import android.util.Log;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

class PushLogger implements LoggerInterface {

    final PushManager owner;

    PushLogger(PushManager owner) {
        this.owner = owner;
    }

    @Override
    public void setTag(String tag) {
        Log.v(PushManager.TAG, "setTag -> " + tag);
    }

    @Override
    public void log(String content, Throwable t) {
        Log.d(PushManager.TAG, content, t);
    }

    @Override
    public void log(String content) {
        Log.w(PushManager.TAG, content);
    }
}

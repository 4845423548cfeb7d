/*
 * Countdown for a RemindMeButton that ticks every 1000 ms and calls the refresh callback on each
 * tick. At the end it updates the button from the server's remaining seconds and refreshes one
 * last time.
 */
package com.a3733.gamebox.widget;

import android.os.CountDownTimer;

import com.a3733.gamebox.bean.BeanServer;

class RemindCountDownTimer extends CountDownTimer {
    final RemindMeButton button;
    private RemindCallback callback;
    private BeanServer server;

    public RemindCountDownTimer(RemindMeButton button, long millisUntilFinished, BeanServer server, RemindCallback callback) {
        super(millisUntilFinished, 1000);
        this.button = button;
        this.server = server;
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        int delay = server.getRealCountdownSecond();
        // Fewer than 3 seconds left counts as zero, so 2 becomes 0 while 5 is passed on unchanged.
        if (delay < 3) {
            delay = 0;
        }
        button.updateButtonState(delay);
        callback.onRefresh();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        callback.onRefresh();
    }
}

/*
 * Counts down on the splash screen and shows the seconds left on the skip label. When the count
 * ends, it opens the main activity and closes the splash screen.
 */
package com.a3733.gamebox.ui;

import android.os.CountDownTimer;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;

class SplashSkipTimer extends CountDownTimer {
    final SplashActivity activity;

    SplashSkipTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adding 1 rounds up, so the label never reads 0 while time remains: 2500 ms gives 3, 999
        // ms gives 1, and exactly 3000 ms gives 4.
        long second = millisUntilFinished / 1000 + 1;
        activity.tvSkip.setText(second + " 跳过");
    }

    @Override
    public void onFinish() {
        activity.tvSkip.setText("0 跳过");
        ActivityUtils.startActivity(activity.context, MainActivity.class);
        activity.finish();
        // The transition is overridden after startActivity and finish, which is when Android
        // applies a custom enter/exit animation pair in place of the default.
        activity.overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_exit);
    }
}

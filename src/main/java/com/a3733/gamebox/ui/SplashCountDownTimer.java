/*
 * Drives the splash countdown. Each tick writes the remaining whole seconds into the skip label.
 * On finish it opens MainActivity, then, if its fields are set, a game detail page and a pushed
 * screen. Finally it closes the splash with a fade, reading all pending data from SplashActivity
 * fields.
 */
package com.a3733.gamebox.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import cn.melsavio.libraries.util.ActivityUtils;

class SplashCountDownTimer extends CountDownTimer {
    final SplashActivity splashActivity;

    SplashCountDownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        splashActivity = activity;
    }

    @Override
    public void onFinish() {
        splashActivity.tvSkip.setText("0 跳过");

        // A pushed URL is opened after the next login.
        if (!TextUtils.isEmpty(splashActivity.pushUrl)) {
            splashActivity.notifyDestroy(splashActivity.pushUrl);
        }

        // Started before the game detail and pushed screens, so those land above MainActivity in
        // the back stack.
        ActivityUtils.startActivity(splashActivity.context, MainActivity.class);

        if (!TextUtils.isEmpty(splashActivity.gameId)) {
            BeanGame game = new BeanGame();
            game.setId(splashActivity.gameId);

            // Falls back to index 0 when gameIndex is empty or not a number. For example, "abc"
            // throws NumberFormatException, which is caught and logged.
            int defIndex = 0;
            if (!TextUtils.isEmpty(splashActivity.gameIndex)) {
                try {
                    defIndex = Integer.parseInt(splashActivity.gameIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            GameDetailActivity.start(splashActivity.context, game, defIndex);
        }

        if (!TextUtils.isEmpty(splashActivity.pushActivityName)) {
            try {
                // A failure resolving or starting the pushed screen is logged, and the splash is
                // finished on both paths.
                ActivityUtils.startActivity(splashActivity.context, SplashActivity.linkedActivity(splashActivity.pushActivityName));
                splashActivity.finish();
            } catch (Exception e) {
                e.printStackTrace();
                splashActivity.finish();
            }
        }

        splashActivity.finish();
        splashActivity.overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_exit);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adds one so the label counts 3, 2, 1 rather than 2, 1, 0. With 2400 ms left, 2400/1000 =
        // 2, plus 1, shows "3 跳过".
        long second = (millisUntilFinished / 1000) + 1;
        splashActivity.tvSkip.setText(second + " 跳过");
    }
}

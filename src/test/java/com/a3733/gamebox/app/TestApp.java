package com.a3733.gamebox.app;

import com.a3733.gamebox.helper.AppSettings;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric loads this in place of the manifest's {@link App} (its "Test" + name rule): it starts
 * the API server replacement on a loopback port and points the app's own app-URL setting at it,
 * then lets App start as usual.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        // ButterKnife drops clicks until a post it queues after each click has run; a test that
        // ends right after a click leaves it pending, so each start begins with clicks enabled.
        // The fast-click guards keep the last click's clock time, and each test's clock starts
        // again from zero, so they are set far back.
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            for (Class<?> guard : new Class<?>[] {cn.melsavio.libraries.util.ViewUtil.class,
                    com.a3733.gamebox.ui.xiaohao.SellXiaoHaoFragment.class}) {
                java.lang.reflect.Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, Long.MIN_VALUE / 2);
            }
            // one RSA key request at a time: a request an earlier test's app left unanswered
            // would hold back this start's own
            java.lang.reflect.Field keyRequest = com.a3733.gamebox.helper.UserManager.class.getDeclaredField("loginInProgress");
            keyRequest.setAccessible(true);
            keyRequest.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppSettings.getInstance().init(this).setAppUrl(ApiServer.start().url());
        super.onCreate();
    }

    /**
     * Robolectric ends each test's app here, before it empties the main looper for the next test.
     * Work still running would post into the next test's start, where it runs before that app
     * exists: answers in flight arrive while this app lives, then image loads (some started by
     * those answers) finish, their results dropped with the looper, and timers such as a code
     * button's countdown stop.
     */
    @Override
    public void onTerminate() {
        com.a3733.gamebox.Host.settle();
        com.bumptech.glide.Glide.tearDown();
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        super.onTerminate();
    }
}

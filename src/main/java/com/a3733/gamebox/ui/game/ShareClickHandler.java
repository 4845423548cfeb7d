/*
 * Shares the loaded game through the share SDK and reports a finished share to the server. Each
 * click builds a ShareInfo from the game, subscribes to the event bus for the next SHARE_SUCCESS
 * string, and then opens the share panel. The subscription takes one event and sends
 * GameBoxApi.share for that game. A lifecycle watcher, registered on the first click, disposes the
 * pending subscription and unregisters itself when the activity is destroyed.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import cn.melsavio.libraries.magic.EventBus;
import cn.sharesdk.MobUtils;
import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.util.AppInitUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Share button of GameDetailActivity: shares the game's page, like the share menu item.
 */
class ShareClickHandler implements Consumer<Object> {

    final GameDetailActivity activity;
    /**
     * Subscription waiting for the current share's success. While it is still null, no watcher has
     * been registered yet.
     */
    private Disposable shareDone;

    ShareClickHandler(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        BeanGame game = activity.game;
        // Nothing is shared before the game loads, or without a share URL.
        if (game == null || TextUtils.isEmpty(game.getShareUrl())) {
            return;
        }
        ShareInfo info = new ShareInfo();
        info.setIcon(game.getTitlepic());
        String shareTitle = game.getShareTitle();
        // Falls back to the game title when no share title is set.
        info.setTitle(TextUtils.isEmpty(shareTitle) ? game.getTitle() : shareTitle);
        info.setText(game.getYxftitle());
        info.setUrl(game.getShareUrl());
        // The share SDK reports a finished share through the event bus (delivered on the main
        // looper); the next one after this click is reported to the server for this game.
        if (shareDone == null) {
            activity.getApplication().registerActivityLifecycleCallbacks(destroyWatcher());
        }
        // Drops the subscription from an earlier click, so only one report is ever pending.
        EventBus.dispose(shareDone);
        // Captured now, so the report names the game that was shared even if activity.game changes
        // before the share ends.
        final String gameId = game.getId();
        shareDone = EventBus.getInstance().toObservable(String.class)
                .filter(AppInitUtil.SHARE_SUCCESS::equals)
                .take(1)
                .subscribe(e -> GameBoxApi.getInstance().share(activity, "1", gameId, null));
        // The panel opens only after the subscription exists, so an early success event is not
        // missed.
        MobUtils.showShare(activity, info);
    }

    private Application.ActivityLifecycleCallbacks destroyWatcher() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                // The callbacks see every activity of the application, so cleanup runs only for
                // this handler's activity.
                if (a == activity) {
                    EventBus.dispose(shareDone);
                    // Unregistering stops the application from holding this watcher, and with it
                    // the destroyed activity.
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        };
    }
}

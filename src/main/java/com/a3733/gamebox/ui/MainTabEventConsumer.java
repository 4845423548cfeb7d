/*
 * Turns string events from an RxJava stream into tab navigation in MainActivity. Most events check
 * a bottom tab button, then post a runnable on that button 500 ms later. The runnable moves that
 * tab's fragment pager to a fixed page. "destroy_activity" finishes the activity instead, and
 * unmatched strings do nothing.
 */
package com.a3733.gamebox.ui;

import android.widget.RadioButton;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class MainTabEventConsumer implements Consumer {
    final MainActivity mainActivity;

    MainTabEventConsumer(MainActivity activity) {
        mainActivity = activity;
    }

    public void onTabEvent(@NonNull String event) {
        RadioButton target = null;
        Runnable runnable = null;
        if ("destroy_activity".equals(event)) {
            mainActivity.finish();
        } else if ("make_gold".equals(event)) {
            mainActivity.rbTab1.setChecked(true);
            target = mainActivity.rbTab1;
            runnable = new SelectGameTab3Runnable(this);
        } else if ("tab_rank".equals(event)) {
            mainActivity.rbTab4.setChecked(true);
            target = mainActivity.rbTab4;
            runnable = new SelectRankTab1Runnable(this);
        } else if ("tab_rank_new".equals(event)) {
            mainActivity.rbTab4.setChecked(true);
            target = mainActivity.rbTab4;
            runnable = new SelectRankTab0Runnable(this);
        } else if ("tab_new_game".equals(event)) {
            mainActivity.rbTab1.setChecked(true);
            target = mainActivity.rbTab1;
            runnable = new SelectGameTab1Runnable(this);
        } else if ("tab_speedup".equals(event)) {
            mainActivity.rbTab1.setChecked(true);
            target = mainActivity.rbTab1;
            runnable = new SelectGameTab2Runnable(this);
        }
        // target stays null for "destroy_activity" and for unmatched events, so nothing is posted.
        // For example, "tab_speedup" checks rbTab1 and later pages the game fragment to item 2.
        if (target != null) {
            target.postDelayed(runnable, 500);
        }
    }

    @Override
    public void accept(@NonNull Object object) {
        // Each emitted item must be a String, since it is cast before dispatch.
        onTabEvent((String) object);
    }
}

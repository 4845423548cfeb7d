package com.a3733.gamebox.ui;

/**
 * Holds the main screen for the runnables that select an inner page of one of its tabs.
 */
class MainPagerHost {
    final MainActivity activity;

    MainPagerHost(MainActivity activity) {
        this.activity = activity;
    }
}

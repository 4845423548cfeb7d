/*
 * Posted by MainTabEventConsumer for "tab_speedup"; moves the game fragment's pager to item 2, and
 * getGameFragment must return a MainGameFragment.
 */
package com.a3733.gamebox.ui;

class SelectGameTab2Runnable implements Runnable {
    final MainTabEventConsumer tabSwitcher;

    SelectGameTab2Runnable(MainTabEventConsumer callback) {
        tabSwitcher = callback;
    }

    @Override
    public void run() {
        MainGameFragment mainGameFragment = (MainGameFragment) tabSwitcher.mainActivity.getGameFragment();
        mainGameFragment.setPagerCurrentItem(2);
    }
}

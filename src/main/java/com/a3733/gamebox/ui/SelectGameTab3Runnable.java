/*
 * Posted by MainTabEventConsumer for "make_gold"; moves the game fragment's pager to item 3, and
 * getGameFragment must return a MainGameFragment.
 */
package com.a3733.gamebox.ui;

class SelectGameTab3Runnable implements Runnable {
    final MainTabEventConsumer tabSwitcher;

    SelectGameTab3Runnable(MainTabEventConsumer callback) {
        tabSwitcher = callback;
    }

    @Override
    public void run() {
        MainGameFragment mainGameFragment = (MainGameFragment) tabSwitcher.mainActivity.getGameFragment();
        mainGameFragment.setPagerCurrentItem(3);
    }
}

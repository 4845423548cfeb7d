/*
 * Posted by MainTabEventConsumer for "tab_new_game"; moves the game fragment's pager to item 1,
 * and getGameFragment must return a MainGameFragment.
 */
package com.a3733.gamebox.ui;

class SelectGameTab1Runnable implements Runnable {
    final MainTabEventConsumer tabSwitcher;

    SelectGameTab1Runnable(MainTabEventConsumer callback) {
        tabSwitcher = callback;
    }

    @Override
    public void run() {
        MainGameFragment mainGameFragment = (MainGameFragment) tabSwitcher.mainActivity.getGameFragment();
        mainGameFragment.setPagerCurrentItem(1);
    }
}

/*
 * Posted by MainTabEventConsumer for "tab_rank"; moves the rank fragment's pager to item 1, and
 * getRankFragment must return a MainRankFragment.
 */
package com.a3733.gamebox.ui;

class SelectRankTab1Runnable implements Runnable {
    final MainTabEventConsumer tabSwitcher;

    SelectRankTab1Runnable(MainTabEventConsumer callback) {
        tabSwitcher = callback;
    }

    @Override
    public void run() {
        MainRankFragment mainRankFragment = (MainRankFragment) tabSwitcher.mainActivity.getRankFragment();
        mainRankFragment.setPagerCurrentItem(1);
    }
}

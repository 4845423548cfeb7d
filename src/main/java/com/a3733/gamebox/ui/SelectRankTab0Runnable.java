/*
 * Posted by MainTabEventConsumer for "tab_rank_new"; moves the rank fragment's pager to item 0,
 * and getRankFragment must return a MainRankFragment.
 */
package com.a3733.gamebox.ui;

class SelectRankTab0Runnable implements Runnable {
    final MainTabEventConsumer tabSwitcher;

    SelectRankTab0Runnable(MainTabEventConsumer callback) {
        tabSwitcher = callback;
    }

    @Override
    public void run() {
        MainRankFragment mainRankFragment = (MainRankFragment) tabSwitcher.mainActivity.getRankFragment();
        mainRankFragment.setPagerCurrentItem(0);
    }
}

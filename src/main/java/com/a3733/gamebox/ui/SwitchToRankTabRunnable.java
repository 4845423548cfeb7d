/*
 * Switches the rank fragment's pager to page index 1. The cast throws if getRankFragment returns
 * another type.
 */
package com.a3733.gamebox.ui;

class SwitchToRankTabRunnable implements Runnable {
    final MainPagerHost host;

    SwitchToRankTabRunnable(MainPagerHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        MainRankFragment rankFragment = (MainRankFragment) host.activity.getRankFragment();
        rankFragment.setPagerCurrentItem(1);
    }
}

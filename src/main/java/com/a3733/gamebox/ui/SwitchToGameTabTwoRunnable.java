/*
 * Switches the game fragment's pager to page index 2. The cast throws if getGameFragment returns
 * another type.
 */
package com.a3733.gamebox.ui;

class SwitchToGameTabTwoRunnable implements Runnable {
    final MainPagerHost host;

    SwitchToGameTabTwoRunnable(MainPagerHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        MainGameFragment gameFragment = (MainGameFragment) host.activity.getGameFragment();
        gameFragment.setPagerCurrentItem(2);
    }
}

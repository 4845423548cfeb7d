/*
 * Switches the game fragment's pager to page index 3. The cast throws if getGameFragment returns
 * some other type.
 */
package com.a3733.gamebox.ui;

class SwitchToGameTabRunnable implements Runnable {
    final MainPagerHost host;

    SwitchToGameTabRunnable(MainPagerHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        MainGameFragment gameFragment = (MainGameFragment) host.activity.getGameFragment();
        gameFragment.setPagerCurrentItem(3);
    }
}

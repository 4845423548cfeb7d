/*
 * Makes the fragment's search field focusable, including in touch mode, and then requests focus.
 * The order matters because requestFocus has no effect on a view that cannot take focus.
 */
package com.a3733.gamebox.ui.fanli;

class SearchFocusRunnable implements Runnable {
    final TabFanliGameFragment fragment;

    @Override
    public void run() {
        this.fragment.etSearch.setFocusable(true);
        this.fragment.etSearch.setFocusableInTouchMode(true);
        this.fragment.etSearch.requestFocus();
    }

    SearchFocusRunnable(TabFanliGameFragment tabFanliGameFragment) {
        this.fragment = tabFanliGameFragment;
    }
}

package com.a3733.gamebox.ui.zhuanyou;

/**
 * First load of the transfer game list, shortly after the search field is laid out.
 */
class SearchInitRunnable implements Runnable {

    final TabZhuanyouGameFragment fragment;

    SearchInitRunnable(TabZhuanyouGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.closed) {
            return;
        }
        fragment.onRefresh();
    }
}

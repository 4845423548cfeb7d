package com.a3733.gamebox.ui.zhuanyou;

/**
 * Runs a load that was put off while a request was running: page 1 again when the search box's
 * text has changed since, else the page that was asked for.
 */
class GameSearchRunnable implements Runnable {
    final TabZhuanyouGameFragment fragment;

    GameSearchRunnable(TabZhuanyouGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Does nothing once the fragment is closed.
        if (this.fragment.closed) {
            return;
        }
        String content = fragment.textOf(this.fragment.etSearch);
        // Still deferred while a request is running; an emptied box counts as changed text
        if (this.fragment.loading) {
            this.fragment.scheduleLoad();
        } else if (!content.equals(this.fragment.keyword)) {
            this.fragment.onRefresh();
        } else {
            this.fragment.onLoadMore();
        }
    }

}

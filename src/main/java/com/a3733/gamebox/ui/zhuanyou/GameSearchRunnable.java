package com.a3733.gamebox.ui.zhuanyou;

/**
 * Reads the search box and reloads the game list when its text has changed.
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
        // Only reload when the search text is non-empty and has changed; defer while a request is running
        if (!this.fragment.isEmpty(content) && !content.equals(this.fragment.keyword)) {
            if (this.fragment.loading) {
                this.fragment.scheduleLoad();
            } else {
                this.fragment.onRefresh();
            }
        }
    }

}

package com.a3733.gamebox.ui.fanli;

class FanliSearchRunnable implements Runnable {
    final TabFanliGameFragment fragment;

    FanliSearchRunnable (TabFanliGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.closed) return;

        String text = fragment.getText(fragment.etSearch);
        // Empty text or an unchanged keyword starts no search.
        if (fragment.isEmpty(text)) return;
        if (text.equals(fragment.keyword)) return;

        // While a load is running, the search is rescheduled so two requests never overlap.
        if (fragment.loading) {
            fragment.delaySearch();
        } else { // 否则刷新加载
            fragment.onRefresh();
        }
    }
}

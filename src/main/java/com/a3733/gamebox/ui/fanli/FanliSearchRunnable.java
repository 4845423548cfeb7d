/*
 * Runs a pending fanli search. It does nothing when the fragment is closed or the input is empty
 * or unchanged. It reschedules itself while a search is still running and otherwise refreshes.
 */
package com.a3733.gamebox.ui.fanli;

class FanliSearchRunnable implements Runnable {
    final TabFanliGameFragment fragment;

    FanliSearchRunnable (TabFanliGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.closed) return;

        String text = fragment.getInputText(fragment.etSearch);
        if (fragment.isEmpty(text)) return;
        if (text.equals(fragment.lastKeyword)) return;

        if (fragment.searching) {
            fragment.scheduleSearch();
        } else { // 否则刷新加载
            fragment.onRefresh();
        }
    }
}

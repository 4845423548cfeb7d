/*
 * Deletes a single search-history entry when its delete button is tapped, then has the adapter
 * refresh.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.local.LBeanSearchHistory;

/**
 * 删除历史搜索
 */
class SearchHistoryDeleteClickListener implements View.OnClickListener {

    private LBeanSearchHistory history;


    final SearchHistoryAdapter adapter;

    SearchHistoryDeleteClickListener(SearchHistoryAdapter adapter, LBeanSearchHistory history) {
        this.adapter = adapter;
        this.history = history;
    }

    @Override
    public void onClick(View v) {
        // Deletion uses the exact history object bound when the listener was created, not the
        // row's current position.
        adapter.historyDao.delete(history);
        adapter.refresh();
    }
}

/*
 * Click handler for a history tag's delete control. It removes the entry from the history DAO and
 * the tag view from the layout, then hides the history section once no tags remain.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import com.a3733.gamebox.bean.local.LBeanSearchHistory;

class SearchHistoryDeleteListener implements View.OnClickListener {
    final SearchTagLayout layout;
    final View tagView;

    SearchHistoryDeleteListener(SearchTagLayout layout, View tagView) {
        this.layout = layout;
        this.tagView = tagView;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must hold the LBeanSearchHistory, or this cast fails.
        LBeanSearchHistory history = (LBeanSearchHistory) v.getTag();
        layout.historyDao.delete(history);
        layout.tagHistory.removeView(tagView);
        if (layout.tagHistory.getChildCount() == 0) {
            layout.layoutHistory.setVisibility(View.GONE);
        }
    }
}

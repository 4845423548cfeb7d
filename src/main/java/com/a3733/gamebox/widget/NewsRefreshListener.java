package com.a3733.gamebox.widget;

import android.view.View;

/**
 * "换一批" of the news card: shows the next page of news.
 */
class NewsRefreshListener implements View.OnClickListener {

    final DynamicNewsLayout layout;

    NewsRefreshListener(DynamicNewsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.showNextPage();
    }
}

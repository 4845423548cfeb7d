/*
 * On click, starts WebViewActivity from the layout's activity with the news item's title and its
 * title URL.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;

class NewsClickListener implements View.OnClickListener {
    final DynamicNewsLayout layout;
    final BeanNews news;

    NewsClickListener(DynamicNewsLayout layout, BeanNews news) {
        this.layout = layout;
        this.news = news;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(layout.activity, news.getTitle(), news.getTitleurl());
    }
}

/*
 * Opens the news detail screen for one news item, passing only that item's id.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.game.NewsDetailActivity;

/**
 * 进入新闻详情
 */
class NewsClickListener implements View.OnClickListener {

    final NewsAdapter$ViewHolder holder;
    final BeanNews news;

    NewsClickListener(NewsAdapter$ViewHolder holder, BeanNews news) {
        this.holder = holder;
        this.news = news;
    }

    @Override
    public void onClick(View v) {
        // The tap is dropped when isFastClick returns true, so repeated taps do not stack detail
        // screens.
        if (holder.adapter.isFastClick())
            return;

        NewsDetailActivity.start(holder.adapter.activity, news.getId());
    }
}

/*
 * A click listener bound to one news item at construction; a click passes only that item's id and
 * the layout's context to the article screen.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.game.NewsDetailActivity;

/**
 * A news row of the game detail: opens that article.
 */
class NewsItemClickListener implements View.OnClickListener {

    final GameNewsLayout layout;
    final BeanNews news;

    NewsItemClickListener(GameNewsLayout layout, BeanNews news) {
        this.layout = layout;
        this.news = news;
    }

    @Override
    public void onClick(View v) {
        NewsDetailActivity.start(layout.getContext(), news.getId());
    }
}

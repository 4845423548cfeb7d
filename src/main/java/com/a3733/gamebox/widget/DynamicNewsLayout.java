/*
 * Shows one page of news entries at a time and cycles through the pages. init copies the pages and
 * calls showNextPage. showNextPage replaces the shown entries with the next page, wrapping to the
 * first page after the last. The refresh button's NewsRefreshListener is given this view, and each
 * entry's click goes to a NewsClickListener with its BeanNews.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNews;

import java.util.ArrayList;
import java.util.List;

public class DynamicNewsLayout extends LinearLayout {

    Activity activity;
    private LinearLayout newsContainer;

    private List<List<BeanNews>> newsPages = new ArrayList<>();
    /**
     * Index of the page the next showNextPage call shows. init does not reset it.
     */
    private int pageIndex;

    public DynamicNewsLayout(Context context) {
        this(context, null);
    }

    public DynamicNewsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicNewsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Resets the index to 0 once it runs past the end, then post-increments it. E.g. with 3 pages,
     * successive calls show 0, 1, 2, 0. An empty page list hides the view, while an empty inner
     * page leaves it visible with no entries.
     */
    final void showNextPage() {
        newsContainer.removeAllViews();
        if (newsPages.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (pageIndex >= newsPages.size()) {
            pageIndex = 0;
        }
        List<BeanNews> newsList = newsPages.get(pageIndex++);
        for (BeanNews news : newsList) {
            addNewsItem(news);
        }
    }

    private void initView(Context context) {
        // The layout is inflated with this as root, so its views become children of this
        // LinearLayout.
        View view = View.inflate(context, 2131427677, this);
        newsContainer = view.findViewById(R.id.news_container);
        view.findViewById(R.id.layout_news_refresh).setOnClickListener(new NewsRefreshListener(this));
    }

    private void addNewsItem(BeanNews news) {
        // 添加项目
        View itemView = View.inflate(getContext(), 2131427558, null);
        TextView tvNewsTitle = itemView.findViewById(R.id.tv_title);
        TextView tvNewsClass = itemView.findViewById(R.id.tv_class);
        tvNewsTitle.setText(news.getTitle());
        tvNewsClass.setText(news.getClassName());

        GradientDrawable drawable = new GradientDrawable();
        // The radius is in pixels, and getTagColor is used as a packed ARGB color int.
        drawable.setCornerRadius(5);
        drawable.setColor(news.getTagColor());
        tvNewsClass.setBackgroundDrawable(drawable);

        itemView.setOnClickListener(new NewsClickListener(this, news));

        newsContainer.addView(itemView);
    }

    public void init(Activity act, List<List<BeanNews>> newsPages) {
        this.activity = act;
        // Copies into the view's own list, so later changes to the caller's list do not reach it.
        // A null argument is treated as empty.
        this.newsPages.clear();
        if (newsPages != null) {
            this.newsPages.addAll(newsPages);
        }
        showNextPage();
    }

}

package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanNews;

import java.util.Comparator;

/**
 * Newest news first, so the three rows of {@link GameNewsLayout} are the latest items.
 */
class NewsComparator implements Comparator<BeanNews> {

    final GameNewsLayout layout;

    NewsComparator(GameNewsLayout layout) {
        this.layout = layout;
    }

    @Override
    public int compare(BeanNews a, BeanNews b) {
        return Long.compare(b.getNewstime(), a.getNewstime());
    }
}

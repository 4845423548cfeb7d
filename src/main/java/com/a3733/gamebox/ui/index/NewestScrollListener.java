/*
 * On each scroll, reads the first visible row from a LinearLayoutManager and writes that game's
 * newstime into the date bar.
 */
package com.a3733.gamebox.ui.index;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.a3733.gamebox.bean.BeanGame;

/**
 * Keeps the date bar of TabNewestFragment showing the date of the top visible game.
 */
class NewestScrollListener extends RecyclerView.OnScrollListener {

    final TabNewestFragment fragment;

    NewestScrollListener(TabNewestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Without a linear layout manager, or with no items, there is no top row to date, so the
        // bar is hidden.
        if (!(lm instanceof LinearLayoutManager) || fragment.adapter.getItemCount() == 0) {
            fragment.layoutAddDate.setVisibility(View.GONE);
            return;
        }
        int position = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition gives -1 when no row is shown. That, an index past the
        // adapter, or a null game keeps the bar's current text and visibility.
        if (position < 0 || position >= fragment.adapter.getItemCount()) {
            return;
        }
        BeanGame game = fragment.adapter.getItem(position);
        if (game == null) {
            return;
        }
        fragment.layoutAddDate.setVisibility(View.VISIBLE);
        // String.valueOf writes newstime as it is, without any date formatting.
        fragment.tvAddDate.setText(String.valueOf(game.getNewstime()));
    }
}

/*
 * Shows the hot comments for one source id in a paged list. start() puts the id in the "source_id"
 * extra and initData() reads it back. onCreate attaches a CommentIndentAdapter built with that id.
 * onRefresh and onLoadMore both go through loadComments, and HotCommentsCallback fills the adapter
 * and advances pageIndex on success.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommentIndentAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

/**
 * The hot comments of one game (or other comment source), page by page.
 */
public class GameHotCommentsActivity extends BaseRecyclerActivity {

    /**
     * Sent as the page size, and also the count HotCommentsCallback compares results against to
     * decide whether more pages exist.
     */
    static final int PAGE_SIZE = 20;

    String sourceId;
    /**
     * Next page to request, starting at 1. Only a successful HotCommentsCallback advances it, so a
     * failed load-more asks for the same page again.
     */
    int pageIndex = 1;
    CommentIndentAdapter adapter;

    public static void start(Activity activity, String sourceId) {
        Intent intent = new Intent(activity, GameHotCommentsActivity.class);
        intent.putExtra("source_id", sourceId);
        ActivityUtils.start(activity, intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("热门评论");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_game_gift_list;
    }

    @Override
    protected void initData() {
        // Without an intent, sourceId stays null and is passed on as such.
        if (getIntent() != null) {
            sourceId = getIntent().getStringExtra("source_id");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CommentIndentAdapter(this, null, sourceId, null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Paging restarts from the first page on a pull refresh.
        pageIndex = 1;
        loadComments(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one received, for example 3 after pages 1 and 2 loaded.
        loadComments(pageIndex);
    }

    private void loadComments(int page) {
        GameBoxApi.getInstance().getHotComments(sourceId, page, PAGE_SIZE, this, new HotCommentsCallback(this, page));
    }
}

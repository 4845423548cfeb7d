/*
 * Opens with a post id from its intent. On each refresh it requests the post and the first comment
 * page at the same time. The post callback fills the adapter's header and the comment callback
 * appends pages, and both report failures to the same list. pageIndex is shared with the comment
 * callback, which advances it after each page.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.Dynamic2SquareDetailAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

/**
 * One post of the square with its comments: the post is the list header, comments follow.
 */
public class Dynamic2SquareDetailActivity extends BaseRecyclerActivity {

    /**
     * Read from the "dynamic_id" extra; it stays 0 when the intent lacks that extra.
     */
    int dynamicId;
    int pageIndex = 1;
    Dynamic2SquareDetailAdapter adapter;

    public static void start(Activity activity, int dynamicId) {
        Intent intent = new Intent(activity, Dynamic2SquareDetailActivity.class);
        intent.putExtra("dynamic_id", dynamicId);
        ActivityUtils.start(activity, intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("动态详情");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_game_gift_list;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            dynamicId = getIntent().getIntExtra("dynamic_id", 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is attached right away, and both callbacks write into it.
        adapter = new Dynamic2SquareDetailAdapter(activity, "回复");
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Resetting pageIndex makes the comment request below ask for page 1.
        pageIndex = 1;
        // The post is fetched again on every refresh; its comments follow page by page.
        GameBoxApi.getInstance().getSquareDetail(dynamicId, activity, new Dynamic2SquareDetailCallback(this));
        loadComments(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadComments(pageIndex);
    }

    private void loadComments(int page) {
        // Comments are fetched 20 per page by the post id as a string; the callback keeps page so
        // the adapter knows where the rows belong.
        GameBoxApi.getInstance().getComments(String.valueOf(dynamicId), null, page, 20, activity,
                new Dynamic2SquareCommentsCallback(this, page));
    }
}

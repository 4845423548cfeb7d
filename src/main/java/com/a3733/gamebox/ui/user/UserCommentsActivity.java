/*
 * Shows one user's comments as a paged list. The user id arrives in the "id" extra that start
 * writes and initData reads. Each load calls getUserComments with that id, the page number, and a
 * UserCommentsCallback given the same page.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserCommentAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import cn.melsavio.libraries.util.ActivityUtils;

public class UserCommentsActivity extends BaseRecyclerActivity {
    
    private String userId;

    UserCommentAdapter adapter;

    private void loadComments(int page) {
        GameBoxApi.getInstance().getUserComments(userId, page, context, new UserCommentsCallback(this, page));
    }

    public static void start(Context context, String userId) {
        Intent i = new Intent(context, UserCommentsActivity.class);
        i.putExtra("id", userId);
        ActivityUtils.startActivity(context, i);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("TA的评论");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        // If there is no intent, userId stays null and that null is sent with every request.
        if (getIntent() != null) {
            Intent intent = getIntent();
            userId = intent.getStringExtra("id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_ptr_rv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new UserCommentAdapter(mActivity, 3);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Refresh starts again from page 1. Load-more reuses the current page, which this class
        // never moves forward itself.
        page = 1;
        loadComments(page);
    }

    @Override
    public void onLoadMore() {
        loadComments(page);
    }
}

/*
 * Shows a paged list of the user's own comments, using UserCommentAdapter in mode 1. Each load
 * sends a request through GameBoxApi.getMyComments with a MyCommentsCallback that receives this
 * fragment and the requested page.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserCommentAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class MyCommentsListFragment extends BaseRecyclerFragment {

    UserCommentAdapter commentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        commentAdapter = new UserCommentAdapter(mActivity, 1);
        recyclerView.setAdapter(commentAdapter);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onRefresh();
    }

    /**
     * Returning false pairs with the explicit onRefresh call in onActivityCreated, which performs
     * the first load.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1.
        page = 1;
        loadComments(page);
    }

    @Override
    public void onLoadMore() {
        // This reuses the inherited page field as it stands. This class changes that field only by
        // resetting it to 1 in onRefresh.
        loadComments(page);
    }

    private void loadComments(int page) {
        GameBoxApi.getInstance().getMyComments(page, context, new MyCommentsCallback(this, page));
    }

}

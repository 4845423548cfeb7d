/*
 * Shows a paged list of replies to the user's comments, using UserCommentAdapter in mode 2. Loads
 * go through GameBoxApi.getMyCommentReplies with a MyReCommentsCallback, and each callback carries
 * this fragment and the requested page.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserCommentAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class MyCommentsReListFragment extends BaseRecyclerFragment {

    UserCommentAdapter commentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        commentAdapter = new UserCommentAdapter(mActivity, 2);
        recyclerView.setAdapter(commentAdapter);
    }


    /**
     * Unlike MyCommentsListFragment, this class does not override onActivityCreated to trigger the
     * first load.
     */
    @Override
    public void onRefresh() {
        page = 1;
        loadComments(page);
    }

    @Override
    public void onLoadMore() {
        // Sends the current inherited page value. This class itself sets that value only to 1, in
        // onRefresh.
        loadComments(page);
    }

    private void loadComments(int page) {
        GameBoxApi.getInstance().getMyCommentReplies(page, context, new MyReCommentsCallback(this, page));
    }

}

/*
 * Handles one page response of a game's comment list for GameDetailCommentFragment. It feeds the
 * rating, the comments and the local comment into the fragment's adapter, advances the fragment's
 * page counter, broadcasts the comment total and tells the list whether more can load.
 */
package com.a3733.gamebox.ui.game;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

class CommentListCallback extends ApiCallback<JBeanCommentList> {

    final GameDetailCommentFragment fragment;

    final int page;

    CommentListCallback(GameDetailCommentFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int code, String message) {
        // A response arriving after the fragment is detached is dropped, so no view is touched.
        if (fragment.detached)
            return;

        fragment.recyclerView.onNg(code, message);
    }

    @Override
    public void onSuccess(JBeanCommentList result) {
        if (fragment.detached)
            return;

        JBeanCommentList.DataBean data = result.getData();
        fragment.rating = result.getData().getRating();
        fragment.commentAdapter.setRating(fragment.rating);
        fragment.commentAdapter.addItems(data, page);
        fragment.commentAdapter.addLocalComment(fragment.localComment);
        fragment.page++;
        // The overall comment count goes out on the event bus for other listeners to show.
        EventBus.getDefault().post(new CommentCountEvent(data.getCmtSum()));

        // Loading stays on while the adapter holds fewer items than the outer comment total; for
        // example, 40 items against a total of 55 keeps it on.
        fragment.recyclerView.onOk(fragment.commentAdapter.getItemCount() < data.getOuterCmtSum(),
                "(⊙ω⊙) 就等你的精彩点评了！");
    }
}

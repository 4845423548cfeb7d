/*
 * Delivers one page of hot comments to GameHotCommentsActivity. On success it hands the whole data
 * object and the page number to the adapter, advances pageIndex, and tells the list whether
 * another page may follow. On failure it passes the error on.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

import java.util.List;

/**
 * One page of hot comments for GameHotCommentsActivity.
 */
class HotCommentsCallback extends ApiCallback<JBeanCommentList> {

    final GameHotCommentsActivity activity;
    final int page;

    HotCommentsCallback(GameHotCommentsActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        activity.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanCommentList bean) {
        JBeanCommentList.DataBean data = bean.getData();
        // The adapter gets the raw data and page number and does its own splitting of hots and
        // comments.
        activity.adapter.addItems(data, page);
        activity.pageIndex++;
        List<BeanComment> hots = data == null ? null : data.getHots();
        List<BeanComment> comments = data == null ? null : data.getComments();
        // More pages are assumed when either list came back full. With PAGE_SIZE 20, 20 hots and 5
        // comments means more; 19 hots and 5 comments means done.
        boolean more = (hots != null && hots.size() >= GameHotCommentsActivity.PAGE_SIZE)
                || (comments != null && comments.size() >= GameHotCommentsActivity.PAGE_SIZE);
        activity.recyclerView.onOk(more, bean.getMsg());
    }
}

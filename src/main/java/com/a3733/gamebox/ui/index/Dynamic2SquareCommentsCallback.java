/*
 * Adds one page of comments to the detail adapter and moves the activity's pageIndex on to the
 * next page.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

import java.util.List;

/**
 * One page of comments under a post of Dynamic2SquareDetailActivity.
 */
class Dynamic2SquareCommentsCallback extends ApiCallback<JBeanCommentList> {

    final Dynamic2SquareDetailActivity activity;
    final int page;

    Dynamic2SquareCommentsCallback(Dynamic2SquareDetailActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        activity.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanCommentList bean) {
        // The adapter gets the whole data block with its page. The comment list is read only to
        // tell the list whether more may follow; null or empty means no.
        activity.adapter.addItems(bean.getData(), page);
        List<BeanComment> comments = bean.getData().getComments();
        // pageIndex rises only on success, so a failed load-more asks for the same page again.
        activity.pageIndex++;
        activity.recyclerView.onOk(comments != null && comments.size() > 0, bean.getMsg());
    }
}

/*
 * Same flow as the plain comment callback, but for a MyCommentsReListFragment. Data-less replies
 * finish the list with the server message. Otherwise comments are added, page moves forward, and a
 * MessageEvent tagged 0 carries the total count over the EventBus before onOk runs.
 */
package com.a3733.gamebox.ui.user;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

import cn.melsavio.libraries.magic.EventBus;

class MyReCommentsCallback extends ApiCallback<JBeanCommentList> {
    final MyCommentsReListFragment fragment;
    final int type;

    MyReCommentsCallback(MyCommentsReListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanCommentList jBeanCommentList) {
        JBeanCommentList.DataBean data = jBeanCommentList.getData();
        if (data == null) {
            fragment.recyclerView.onOk(false,
                    jBeanCommentList.getMsg());
            return;
        }
        fragment.commentAdapter.addItems(data.getComments(), type == 1);
        fragment.page++;
        EventBus.getInstance().post(new MessageEvent(0, data.getCmtSum()));
        // The flag stays true while fewer comments are held than cmtSum: 10 of 12 gives true, 12
        // of 12 gives false.
        fragment.recyclerView.onOk(
                fragment.commentAdapter.getItemCount() < data.getCmtSum(), "还没人敢提起勇气对你表白");
    }
}

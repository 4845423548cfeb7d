/*
 * Applies a comment-list reply to a MyCommentsListFragment. A reply without data ends the list
 * with onOk(false) and the server message. Otherwise the comments are added, the page counter
 * moves forward, a MessageEvent carrying 1 and the total comment count goes out on the EventBus,
 * and onOk gets a flag that compares the adapter's size with that total.
 */
package com.a3733.gamebox.ui.user;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

import cn.melsavio.libraries.magic.EventBus;

class MyCommentsCallback extends ApiCallback<JBeanCommentList> {
    final MyCommentsListFragment fragment;
    final int type;

    MyCommentsCallback(MyCommentsListFragment fragment, int type) {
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
        EventBus.getInstance().post(new MessageEvent(1, data.getCmtSum()));
        // Example: with 20 comments held and cmtSum 35 the flag is true. Once 35 are held it turns
        // false.
        fragment.recyclerView.onOk(
                fragment.commentAdapter.getItemCount() < data.getCmtSum(), "含蓄？冷酷？腼腆？羞涩？");
    }
}

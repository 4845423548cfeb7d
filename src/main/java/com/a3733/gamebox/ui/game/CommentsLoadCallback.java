package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

/**
 * The first comments of the game, shown as a preview on the detail tab.
 */
class CommentsLoadCallback extends ApiCallback<JBeanCommentList> {

    final GameDetailFragment fragment;

    CommentsLoadCallback(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errCode, String msg) {
        // The preview simply stays empty.
    }

    @Override
    public void onSuccess(JBeanCommentList bean) {
        if (fragment.gameCommentsLayout == null || bean.getData() == null) {
            return;
        }
        BeanGame game = fragment.detailData == null ? null : fragment.detailData.getDetail();
        String likeCount = game == null ? null : game.getLikeCount();
        fragment.gameCommentsLayout.init(fragment.mActivity, bean.getData(), likeCount);
    }
}

/*
 * Handles the praise button of a comment under a square post. After the fast-click and login
 * checks it opens a loading dialog and sends comment action "1" for the comment. When the answer
 * comes the dialog is closed, and on success the button shows the number the server returns in
 * data rather than a locally raised value.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanInt;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * Praise button of a comment under a square post: supports the comment and shows the count the
 * server returns.
 */
class PraiseClickListener2 implements View.OnClickListener {
    final Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder holder;
    final BeanComment comment;

    PraiseClickListener2(Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            ActivityUtils.startActivity(holder.adapter.activity, LoginActivity.class);
            return;
        }
        // This dialog is dismissed in both onSuccess and onError, so either outcome of the request
        // closes it.
        ProgressDialogUtils.showProgress(holder.adapter.activity);
        GameBoxApi.getInstance().commentAction(comment, "1", holder.adapter.activity, new ApiCallback<JBeanInt>() {
            @Override
            public void onSuccess(JBeanInt result) {
                ProgressDialogUtils.dismissProgress();
                ToastUtils.show(holder.adapter.activity, result.getMsg());
                // The returned number replaces the button text whole, so repeated praises show
                // whatever total the server reports.
                holder.btnPraise.setText(String.valueOf(result.getData()));
            }

            @Override
            public void onError(int code, String msg) {
                ProgressDialogUtils.dismissProgress();
            }
        });
    }
}

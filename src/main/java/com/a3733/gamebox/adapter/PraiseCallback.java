package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanInt;

/**
 * Result of praising a comment in CommentAdapter: closes the loading dialog and shows the new
 * praise count the server returns on the row's praise button.
 */
class PraiseCallback extends ApiCallback<JBeanInt> {
    final CommentAdapter adapter;
    final CommentAdapter.ViewHolder holder;

    PraiseCallback(CommentAdapter adapter, CommentAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess(JBeanInt result) {
        ProgressDialogUtils.dismissProgress();
        if (result.getMsg() != null) {
            ToastUtils.show(adapter.activity, result.getMsg());
        }
        holder.btnPraise.setText(String.valueOf(result.getData()));
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismissProgress();
    }
}

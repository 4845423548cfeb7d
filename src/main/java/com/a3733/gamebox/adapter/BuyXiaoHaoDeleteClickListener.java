/*
 * Runs a two-step delete: a confirm dialog, then deleteRecycleRecord with the record id, with a
 * progress dialog shown while the request runs. On success the record is looked up in the
 * adapter's list, removed, and the whole list is redrawn. On failure only the progress dialog
 * closes.
 */
package com.a3733.gamebox.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;

/**
 * Delete on a redeemed recycle record: asks for confirmation, deletes it on the server, then
 * drops the row.
 */
class BuyXiaoHaoDeleteClickListener implements View.OnClickListener {
    final BuyXiaoHaoRecycleRecordAdapter$ViewHolder holder;
    final JBeanXiaoHaoMyRecycle.DataBean.XiaoHaoRecycleRecordBean item;

    BuyXiaoHaoDeleteClickListener(BuyXiaoHaoRecycleRecordAdapter$ViewHolder holder,
                                  JBeanXiaoHaoMyRecycle.DataBean.XiaoHaoRecycleRecordBean item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        // The negative button has no listener, so cancelling just closes the dialog and sends no
        // request.
        new AlertDialog.Builder(holder.adapter.activity)
                .setMessage("确定删除该回收记录？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (dialog, which) -> delete())
                .show();
    }

    private void delete() {
        ProgressDialogUtils.showProgress(holder.adapter.activity);
        GameBoxApi.getInstance().deleteRecycleRecord(String.valueOf(item.getId()), holder.adapter.activity,
                new ApiCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase data) {
                        ProgressDialogUtils.dismissProgress();
                        // The position is looked up again rather than taken from the holder,
                        // because the list may have changed while the request ran. A result of -1
                        // means the record is already gone, and nothing is removed.
                        int pos = holder.adapter.getItems().indexOf(item);
                        if (pos >= 0) {
                            holder.adapter.getItems().remove(pos);
                            holder.adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int err, String msg) {
                        // Failure only closes the progress dialog; the row stays in the list.
                        ProgressDialogUtils.dismissProgress();
                    }
                });
    }
}

/*
 * Serves as both the row's click listener and the dialog's RedeemListener. onClick opens
 * TradeRedeemDialog with the account nickname and price and registers this object, and the dialog
 * calls userRedeem on confirmation. userRedeem shows a progress dialog and calls
 * redeemRecycledXiaoHao with the record id. On success it shows a toast and asks the activity to
 * reload through onRefresh.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;
import com.a3733.gamebox.widget.dialog.RedeemListener;
import com.a3733.gamebox.widget.dialog.TradeRedeemDialog;

/**
 * Redeem on a recycled sub-account: asks for confirmation with the redeem price, then redeems the
 * account and reloads the record list.
 */
class BuyXiaoHaoRedeemClickListener implements View.OnClickListener, RedeemListener {
    final BuyXiaoHaoRecycleRecordAdapter$ViewHolder holder;
    /**
     * Used only for the dialog text; the redeem request sends just the record id.
     */
    final int redeemPrice;
    final JBeanXiaoHaoMyRecycle.DataBean.XiaoHaoRecycleRecordBean item;

    BuyXiaoHaoRedeemClickListener(BuyXiaoHaoRecycleRecordAdapter$ViewHolder holder, int redeemPrice,
                                  JBeanXiaoHaoMyRecycle.DataBean.XiaoHaoRecycleRecordBean item) {
        this.holder = holder;
        this.redeemPrice = redeemPrice;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        new TradeRedeemDialog(holder.adapter.activity, item.getNickname(), redeemPrice)
                .setUserRedeem(this)
                .show();
    }

    @Override
    public void userRedeem() {
        ProgressDialogUtils.showProgress(holder.adapter.activity);
        GameBoxApi.getInstance().redeemRecycledXiaoHao(String.valueOf(item.getId()), holder.adapter.activity,
                new ApiCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase data) {
                        ProgressDialogUtils.dismissProgress();
                        ToastUtils.showToast(holder.adapter.activity, "赎回成功");
                        // Reloads the whole record list through the activity instead of editing
                        // this row locally.
                        holder.adapter.activity.onRefresh();
                    }

                    @Override
                    public void onError(int err, String msg) {
                        // On failure only the progress dialog closes; no toast is shown here and
                        // the list is left unchanged.
                        ProgressDialogUtils.dismissProgress();
                    }
                });
    }
}

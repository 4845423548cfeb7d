/*
 * Turns a tap on a sub-account row into a server check, then returns the result to the screen that
 * opened the chooser. The click first passes the adapter's isFastClick gate and then calls
 * checkXiaoHao with the account id. Only onSuccess sets the result with both extras and finishes
 * the activity. A failed call therefore leaves the chooser open and returns nothing.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;

/**
 * Picks a sub-account in the all-player chooser: asks its pay sum and fee settings, hands both back
 * to the caller (request code 3 of SellXiaoHaoFragment) and closes the chooser.
 */
class AllPlayerAccountClickListener implements View.OnClickListener {
    /**
     * Extra keys that the receiving screen must read with the same strings. The account bean is
     * put as-is, so its type must be one that Intent extras accept.
     */
    static final String EXTRA_ACCOUNT = "all_player_account_bean";
    static final String EXTRA_PAY_SUM = "all_player_account_pay_sum";
    static final int RESULT_CODE_ACCOUNT = 3;

    final BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler holder;
    final JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList account;

    AllPlayerAccountClickListener(BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler holder,
                                  JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList account) {
        this.holder = holder;
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        // The adapter's context is cast to Activity because setResult and finish need one; any
        // other kind of context throws ClassCastException here.
        Activity activity = (Activity) holder.adapter.context;
        GameBoxApi.getInstance().checkXiaoHao(activity, String.valueOf(account.getId()), String.valueOf(1),
                new ApiCallback<JBeanXiaoHaoPaySum>() {
                    @Override
                    public void onSuccess(JBeanXiaoHaoPaySum data) {
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_ACCOUNT, account);
                        intent.putExtra(EXTRA_PAY_SUM, data.getData());
                        activity.setResult(RESULT_CODE_ACCOUNT, intent);
                        activity.finish();
                    }

                    // Errors are ignored, so the user stays on the chooser and may tap again.
                    @Override
                    public void onError(int err, String msg) {
                    }
                });
    }
}

/*
 * On tap of a game to transfer into, shows a progress dialog, requests that game's transfer rules
 * by id and, on success, opens the scheme choice screen with the reply. The dialog is dismissed on
 * both success and error, so neither path leaves it showing.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouChooseSchemeActivity;

/**
 * Tap on a game to transfer into: loads that game's transfer rules and opens the scheme choice
 * with them.
 */
class GameIntoClickListener implements View.OnClickListener {
    final ZhuanyouGameAdapter$GameIntoViewHolder holder;
    final String gameId;

    GameIntoClickListener(ZhuanyouGameAdapter$GameIntoViewHolder holder, String gameId) {
        this.holder = holder;
        this.gameId = gameId;
    }

    @Override
    public void onClick(View v) {
        // A fast repeat tap returns before the dialog, so no second request starts.
        if (holder.adapter.isFastClick()) {
            return;
        }
        ProgressDialogUtils.showProgress(holder.adapter.activity);
        GameBoxApi.getInstance().getZhuanyouRule(holder.adapter.activity, gameId, new ApiCallback<JBeanZhuanyouRule>() {
            @Override
            public void onSuccess(JBeanZhuanyouRule result) {
                ProgressDialogUtils.dismissProgress();
                ZhuanyouChooseSchemeActivity.start(holder.adapter.activity, result);
            }

            @Override
            public void onError(int code, String msg) {
                // An error only closes the dialog; no screen opens and no message is shown here.
                ProgressDialogUtils.dismissProgress();
            }
        });
    }
}

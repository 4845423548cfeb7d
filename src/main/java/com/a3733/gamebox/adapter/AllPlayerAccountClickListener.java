package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;

/**
 * Picks a sub-account in the all-player chooser: hands it back to the caller (request code 3 of
 * SellXiaoHaoFragment) and closes the chooser.
 */
class AllPlayerAccountClickListener implements View.OnClickListener {
    static final String EXTRA_ACCOUNT = "all_player_account_bean";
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
        Activity activity = (Activity) holder.adapter.context;
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ACCOUNT, account);
        activity.setResult(RESULT_CODE_ACCOUNT, intent);
        activity.finish();
    }
}

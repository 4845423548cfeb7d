package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.ui.zhuanyou.ZhuanyouChooseSchemeActivity;

/**
 * Refresh link of the transfer-points header: reloads the point balance of the scheme screen.
 */
class RefreshPointClickListener implements View.OnClickListener {
    final ZhuanyouRuleAdapter.PointHolder holder;

    RefreshPointClickListener(ZhuanyouRuleAdapter.PointHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        if (holder.adapter.activity instanceof ZhuanyouChooseSchemeActivity) {
            ((ZhuanyouChooseSchemeActivity) holder.adapter.activity).refreshBal();
        }
    }
}

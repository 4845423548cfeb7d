/*
 * Opens the transfer submit screen for the adapter's game and the tapped reward tier. It does so
 * only after checking that the adapter's point balance, held as a string, covers the tier's zyd
 * cost.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouSubmitActivity;

/**
 * Tap on a reward tier: opens the transfer application for this game and tier, when the point
 * balance covers the tier's cost.
 */
class SelectItemClickListener implements View.OnClickListener {
    final ZhuanyouRuleAdapter.SelectHolder holder;
    final JBeanZhuanyouRule.DataBean.ListBean rule;

    SelectItemClickListener(ZhuanyouRuleAdapter.SelectHolder holder, JBeanZhuanyouRule.DataBean.ListBean rule) {
        this.holder = holder;
        this.rule = rule;
    }

    @Override
    public void onClick(View v) {
        ZhuanyouRuleAdapter adapter = holder.adapter;
        if (adapter.isFastClick()) {
            return;
        }
        int points;
        try {
            // A null or non-numeric balance throws NumberFormatException and counts as 0. For
            // example, "abc" gives 0, so any tier costing more than 0 shows the shortage toast.
            points = Integer.parseInt(adapter.points);
        } catch (NumberFormatException e) {
            points = 0;
        }
        if (points < rule.getZyd()) {
            ToastUtils.show(adapter.activity, "转游点不足");
            return;
        }
        // The balance is checked before the game. So when the adapter has no game, a tap that
        // passes the balance check does nothing and shows no toast.
        if (adapter.game == null) {
            return;
        }
        ZhuanyouSubmitActivity.start(adapter.activity, adapter.game, rule);
    }
}

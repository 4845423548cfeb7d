/*
 * On tap, shows a toast naming a clock-in reward and its state, built as title, full-width colon,
 * reward and the state in full-width brackets.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.bean.BeanClockIn;

/**
 * Tap on a clock-in reward: tells what the reward is and whether it was already received.
 */
class ClockInClickListener implements View.OnClickListener {
    final ClockInAdapter$ViewHolder holder;
    final BeanClockIn item;

    ClockInClickListener(ClockInAdapter$ViewHolder holder, BeanClockIn item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String state;
        // Only STATE_GOT (received) and STATE_FINISH (reached) have their own wording; any other
        // state value, known or not, falls to the not-reached label.
        switch (item.getState()) {
            case ClockInAdapter.STATE_GOT:
                state = "已领取";
                break;
            case ClockInAdapter.STATE_FINISH:
                state = "已达成";
                break;
            default:
                state = "未达成";
                break;
        }
        ToastUtils.show(holder.adapter.activity, item.getTitle() + "：" + item.getReward() + "（" + state + "）");
    }
}

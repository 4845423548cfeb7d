/*
 * Handles a tap on a game row in a picker list by handing the chosen BeanGame back to the calling
 * activity as its result and then closing that activity.
 */
package com.a3733.gamebox.adapter;

import android.content.Intent;
import android.view.View;

import cn.melsavio.libraries.util.KeyboardUtils;

import com.a3733.gamebox.bean.BeanGame;

class ChooseGameClickListener implements View.OnClickListener {
    final BuyXiaoHaoChooseGameAdapter.ViewHoler holder;
    final BeanGame game;

    ChooseGameClickListener(BuyXiaoHaoChooseGameAdapter.ViewHoler holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // Packs the game under the "game_bean" extra with result code 1. The keyboard is hidden
        // while the activity is still open, and finish() runs last.
        Intent intent = new Intent();
        intent.putExtra("game_bean", game);
        holder.adapter.activity.setResult(1, intent);
        KeyboardUtils.hideSoftInput(holder.adapter.activity, holder.itemView);
        holder.adapter.activity.finish();
    }
}

/*
 * Picks a game from the list. After the fast-click check and package conversion, choose mode
 * returns the game to the caller as the "item" extra with RESULT_OK and closes the screen;
 * otherwise SubmitFanliActivity opens for the game.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.pkg.PackageInfo3733;
import com.a3733.gamebox.ui.fanli.SubmitFanliActivity;

class FanliEntryClickListener implements View.OnClickListener {
    final FanliAdapter$ViewHolder holder;
    final BeanGame game;
    FanliEntryClickListener(FanliAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }

        BeanGame gameTemp = game;

        // package entries are converted to a game first
        if (game.getViewType() == 13) {
            // The cast relies on every entry of this view type being a PackageInfo3733 instance.
            PackageInfo3733 packageInfo3733 = (PackageInfo3733) game;
            gameTemp = packageInfo3733.toBeanGame();
        }

        if (holder.adapter.chooseMode) {
            Intent intent = new Intent();
            intent.putExtra("item", gameTemp);
            holder.adapter.activity.setResult(Activity.RESULT_OK, intent);
            // finish comes after setResult, so the calling screen receives the chosen game.
            holder.adapter.activity.finish();
        } else {
            SubmitFanliActivity.start(holder.adapter.activity, gameTemp);
        }
    }
}

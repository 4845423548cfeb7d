/*
 * Opens game detail for a ZhuantiGameAdapter row, passing the icon view, the thumbnail view and
 * the title image URL.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class ZhuantiGameClickListener implements View.OnClickListener {
    final ZhuantiGameAdapter$ViewHolder holder;
    final BeanGame game;

    ZhuantiGameClickListener(ZhuantiGameAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }

        ImageView ivThumb = holder.ivThumb;

        // The URL is passed on even when isEmpty reports it empty; only the thumbnail view is
        // dropped in that case.
        String iconUrl = game.getTitleimg();
        // no shared thumbnail transition when there is no title image
        if (holder.adapter.isEmpty(iconUrl)) {
            ivThumb = null;
        }

        // Example: an empty title image gives start(activity, game, icon view, null, that URL).
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon, ivThumb, iconUrl);
    }
}

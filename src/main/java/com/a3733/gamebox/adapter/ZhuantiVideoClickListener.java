/*
 * Plays the video URL given at construction in VideoPlayerActivity, wrapped in a VideoBean titled
 * with the game's title, with the row thumbnail passed as the view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGame.VideoBean;
import com.a3733.gamebox.ui.etc.VideoPlayerActivity;

class ZhuantiVideoClickListener implements View.OnClickListener {
    final ZhuantiGameAdapter$ViewHolder holder;
    final BeanGame game;
    final String videoUrl;

    ZhuantiVideoClickListener(ZhuantiGameAdapter$ViewHolder holder, BeanGame game, String videoUrl) {
        this.holder = holder;
        this.game = game;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        // A new VideoBean is built on each click, and only its title and URL are set.
        VideoBean videoBean = new VideoBean();
        videoBean.setTitle(game.getTitle());
        videoBean.setUrl(videoUrl);
        VideoPlayerActivity.start(holder.adapter.activity, holder.ivThumb, videoBean);
    }
}

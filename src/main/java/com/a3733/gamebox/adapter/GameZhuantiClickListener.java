/*
 * Opens a topic's game list from the topics list, passing the topic info, its title picture
 * wrapped in TitlePicInfo and the tapped image as the shared view, then logs click_zhuanti.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;
import com.a3733.gamebox.ui.index.TitlePicInfo;

/**
 * Tap on a topic of the game topics list: opens the topic's games, the topic picture moving into
 * the next screen.
 */
class GameZhuantiClickListener implements View.OnClickListener {
    final GameZhuantiAdapter adapter;
    final BeanZhuanti zhuanti;
    /**
     * Image view given at construction, passed on as the view shared with the next screen.
     */
    final View imageView;

    GameZhuantiClickListener(GameZhuantiAdapter adapter, BeanZhuanti zhuanti, View imageView) {
        this.adapter = adapter;
        this.zhuanti = zhuanti;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // A topic without info is ignored, since both the next screen and the picture come from
        // it; fast taps are dropped too.
        if (adapter.isFastClick() || zhuanti.getInfo() == null) {
            return;
        }
        TitlePicInfo titleInfo = new TitlePicInfo(zhuanti.getInfo().getTitlepic());
        TabZhuantiGameActivity.start(adapter.activity, zhuanti.getInfo(), imageView, titleInfo);
        AnalyticsManager.getInstance().onEvent(adapter.activity, "click_zhuanti");
    }
}

/*
 * Builds the "我的游戏" tab screen with three tabs, in this order: favourites, games being played and
 * subscribed games. The fragments are added to the inherited pagerAdapter, and then setupTabs is
 * called.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

public class MyGameTabActivity extends BaseTabActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order of the addItem calls decides the order of the tabs. All tabs must be added
        // before setupTabs.
        pagerAdapter.addItem(new FavoriteGameFragment(), "收藏");
        pagerAdapter.addItem(new DownloadedGameListFragment(), "正在玩");
        pagerAdapter.addItem(new MySubscribeGameFragment(), "已预约");
        setupTabs();
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        // The title is set before the base toolbar setup runs.
        toolbar.setTitle("我的游戏");
        super.setupToolbar(toolbar);
    }


}

/*
 * Builds a tab screen titled "我的收藏" with a single FavoriteGameFragment tab labelled "游戏". The tab
 * must be added to pagerAdapter before setupTabs runs.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

@Deprecated
public class MyFavoriteTabActivity extends BaseTabActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // pagerAdapter comes from BaseTabActivity and must be ready after super.onCreate.
        pagerAdapter.addItem(new FavoriteGameFragment(), "游戏");

        setupTabs();
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("我的收藏");
        super.setupToolbar(toolbar);
    }


}

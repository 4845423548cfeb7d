/*
 * Builds the "我的礼包" screen with a single "全部" tab that holds a GameGiftListFragment. The tab is
 * added to the inherited pagerAdapter, and then setupTabs is called.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

public class MyGiftTabActivity extends BaseTabActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The argument passed to newInstance is null here.
        GameGiftListFragment giftListFragment = GameGiftListFragment.newInstance(null);
        pagerAdapter.addItem(giftListFragment, "全部");

        setupTabs();
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("我的礼包");
        super.setupToolbar(toolbar);
    }


}

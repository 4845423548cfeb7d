/*
 * Screen with a single tab listing online games. It sets a fixed toolbar title before the base
 * toolbar setup, adds one TabUcGameFragment page to the inherited pager adapter in onCreate, and
 * then binds the pager.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.ui.BaseTabActivity;

public class OtherGameActivity extends BaseTabActivity {

    @Override
    protected int getLayoutId() {
        return 2131427394;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("畅销网游");

        super.setupToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagerAdapter.addItem(new TabUcGameFragment(), "最热网游");

        // Runs after the page is added, so the pager is bound with its one tab present.
        bindViewPager();
    }

    @Override
    protected void initData() {

    }
}

/*
 * A tabbed screen with a fixed title, two GMListFragment pages built from 101 and 102, and a
 * search action. It reads nothing from its intent. onCreate adds both pages to the inherited
 * pagerAdapter and then calls setupTabs.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;

public class BtnGMListActivity extends BaseTabActivity {

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("GM游戏");
        super.setupToolbar(toolbar);
    }

    /**
     * Left empty because this screen takes no intent extras.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both pages are added after super.onCreate and before setupTabs runs.
        pagerAdapter.addItem(GMListFragment.newInstance(101), "GM游戏");
        pagerAdapter.addItem(GMListFragment.newInstance(102), "GM助手");
        setupTabs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                // Opens search with the same arguments as the other list screens in this package.
                SearchActivity.start(mActivity, null, "1");
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

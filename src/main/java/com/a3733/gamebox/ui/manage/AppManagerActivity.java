/*
 * Hosts the app-management screen with three tabs: downloads, installed apps and updates. start()
 * puts the wanted tab in the "index" extra, initData reads it, and onCreate selects that page once
 * all three pages have been added.
 */
package com.a3733.gamebox.ui.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

public class AppManagerActivity extends BaseTabActivity {

    /**
     * Tab positions, which hold only because onCreate adds the pages in this same order: download,
     * installed, update.
     */
    public final static int ITEM_DOWNLOAD = 0;
    public final static int ITEM_INSTALLED = 1;
    public final static int ITEM_UPDATE = 2;

    private int index;

    public static void start(Activity activity, int index) {
        Intent intent = new Intent(activity, AppManagerActivity.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("应用管理");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to the download tab, and with a null intent index keeps
            // its default of 0, which is also ITEM_DOWNLOAD.
            index = intent.getIntExtra("index", ITEM_DOWNLOAD);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagerAdapter.addItem(new DownloadFragment(), "下载管理");
        pagerAdapter.addItem(new InstalledFragment(), "已装应用");
        pagerAdapter.addItem(new UpdateFragment(), "更新");

        setupTabs();
        // This runs after setupTabs so the page at index exists; an index outside 0–2 is not
        // checked here.
        viewPager.setCurrentItem(index);
    }
}

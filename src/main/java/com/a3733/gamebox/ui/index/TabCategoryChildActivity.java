/*
 * Shows the games of one category under one game tag, split into two tabs that request the list
 * with different order strings. The category and tag are read from the launching intent in
 * initData. setupToolbar and onCreate both read these fields, so the extras "item" and "tag" have
 * to be set when this screen is started.
 */
package com.a3733.gamebox.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.app.GameTag;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.ui.BaseTabActivity;

public class TabCategoryChildActivity extends BaseTabActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Category from the "item" extra; its id becomes each tab's first filter argument to
     * getGameList.
     */
    private BeanGameCate category;
    /**
     * Tag from the "tag" extra; its name goes into the title, and the whole tag is passed to each
     * tab.
     */
    private GameTag tag;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        // For example, a category titled "A" with tag name "B" gives the title "A（B）", using
        // full-width brackets.
        toolbar.setTitle(category.getTitle() + "（" + tag.getName() + "）");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_and_viewpager;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without an intent both fields stay null.
        if (intent != null) {
            category = (BeanGameCate) intent.getSerializableExtra("item");
            tag = (GameTag) intent.getSerializableExtra("tag");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HMPagerAdapter pagerAdapter = new HMPagerAdapter(getSupportFragmentManager());
        // Both tabs share the category id and the tag, and only the order string differs: "3" for
        // the first tab and "1" for the second.
        pagerAdapter.addFragment(TabCategoryChildFragment.getInstance(category.getId(), "3", tag), "最新游戏");
        pagerAdapter.addFragment(TabCategoryChildFragment.getInstance(category.getId(), "1", tag), "热门游戏");
        viewPager.setAdapter(pagerAdapter);

        for (int i = 0, size = pagerAdapter.getCount(); i < size; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }

        tabLayout.setupWithViewPager(viewPager);
    }
}

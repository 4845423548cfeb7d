/*
 * Hosts two pages, the user's orders and the user's sales, each a MyNewTradeFragment, under a
 * titled toolbar and a text menu action wired to a ServiceCenterClickListener. Tab headers are
 * replaced by custom views built from the parallel tabTitles and tabBackgrounds arrays. A caller
 * can open the sales page directly through startViewPager, which passes the page as the pagerFlag
 * extra.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.TextActionProvider;

import java.util.ArrayList;
import java.util.List;

public class MyNewTradeActivity extends BaseTabActivity {

    /**
     * Value of the pagerFlag extra that selects the second page, the sales page.
     */
    public static final int pagerPostion = 1; //我的出售的页面

    private List<String> tabTitles = new ArrayList<>();

    /**
     * Indexed in step with tabTitles, so both must hold an entry for each tab index that
     * setupTabViews uses.
     */
    private int[] tabBackgrounds = {2131165509,
                                    2131165510};

    @Override
    protected int getLayoutId() {
        return 2131427418;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("我的交易");
        super.setupToolbar(toolbar);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Titles must be added before setupTabViews runs, because getTabView reads them by index.
        tabTitles.add("我的订单");
        tabTitles.add("我的出售");
        pagerAdapter.addItem(MyNewTradeFragment.newInstance(MyNewTradeFragment.TYPE_ORDER), "我的订单");
        pagerAdapter.addItem(MyNewTradeFragment.newInstance(MyNewTradeFragment.TYPE_TRADE), "我的出售");

        viewPager.setOffscreenPageLimit(1);
        setupTabs();
        setupTabViews();
        selectPagerFromIntent();
    }

    private void setupTabViews() {
        tabLayout.getTabAt(0).setCustomView(getTabView(0));
        tabLayout.getTabAt(1).setCustomView(getTabView(1));
    }

    public View getTabView(int index) {
        View buttonView = LayoutInflater.from(this).inflate(2131427557, null);
        TextView tvTab = buttonView.findViewById(R.id.tvTab);
        tvTab.setText(tabTitles.get(index));
        tvTab.setBackgroundResource(tabBackgrounds[index]);
        return buttonView;
    }

    private void selectPagerFromIntent() {
        // A missing extra defaults to 0 and leaves the first page shown; only a flag equal to
        // pagerPostion switches, e.g. startViewPager(ctx, 1) opens the sales page.
        int pagerFlag = getIntent().getIntExtra("pagerFlag", 0);
        if (pagerFlag == MyNewTradeActivity.pagerPostion) {
            viewPager.setCurrentItem(1, true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131492878, menu);

        final MenuItem menuItem = menu.findItem(R.id.menu_service);
        // The menu_service item must declare a TextActionProvider, or this cast throws.
        final TextActionProvider provider = (TextActionProvider) MenuItemCompat.getActionProvider(menuItem);
        provider.setText("客服");
        provider.setOnClickListener(new ServiceCenterClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    public static void startViewPager(Context context, int currentItem) {
        Intent intent = new Intent(context, MyNewTradeActivity.class);
        intent.putExtra("pagerFlag", currentItem);
        ActivityUtils.startActivity(context, intent);
    }
}

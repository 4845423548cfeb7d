/*
 * Shows a game's summary text and, for most games, a panel with tabs above a GFViewPager that
 * holds the rebate and VIP price pages. The constructors only inflate the layout and look up child
 * views. init(BeanGame) then fills in the text, builds the adapter, and wires the tabs to the
 * pager. When the game's class id is "40", the price panel is hidden and no adapter is created.
 */
package com.a3733.gamebox.widget.gamefeature;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.ms.square.android.expandabletextview.ExpandableTextView;

/**
 * 该控件已废弃
 */
@Deprecated
public class GameFeatureView extends LinearLayout {

    private ExpandableTextView summaryText;
    private View pricePanel;
    private TabLayout tabLayout;
    GFViewPager viewPager;

    protected GFPagerAdapter pagerAdapter;

    public GameFeatureView(Context context) {
        super(context);
        initViews(context);
    }

    public GameFeatureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GameFeatureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void setupPager() {
        // A limit equal to the page count keeps every page attached, so no page is destroyed when
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new GameFeaturePageListener(this));
    }

    private void initViews(Context context) {
        View view = View.inflate(context, R.layout.layout_gdetailnew_gamefeature, this);

        summaryText = view.findViewById(R.id.stvSummary);

        pricePanel = view.findViewById(R.id.price_panel);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
    }

    /**
     * Call after construction. Each call builds a fresh adapter, adds tabs and registers one more
     * page listener.
     */
    public void init(BeanGame bean) {
        summaryText.setText(bean.getSmalltext());
        // The string comparison also treats a null class id as not "40", so the panel is shown.
        if (!"40".equals(bean.getClassid())) {
            pricePanel.setVisibility(VISIBLE);
            pagerAdapter = new GFPagerAdapter();
            pagerAdapter.setItems(getContext(), bean);
            setupPager();
        } else {
            pricePanel.setVisibility(GONE);
        }
    }

}

/*
 * Hosts the buy, sell and bargain-feed fragments in a pager tied to the tab bar. It also sizes the
 * top bar background below the status bar and routes header clicks to the trade notice page or the
 * user's trades. The buy fragment is kept in buyFragment so that buyXiaoHaoWithGame can switch to
 * the first tab and filter that list by a game.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.TopBarStyleHelper;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.newtrade.MyNewTradeActivity;
import com.a3733.gamebox.widget.guideview.XiaohaoTradeGuideView;

public class MainXiaoHaoFragment extends BaseTabFragment {

    private BuyXiaoHaoFragment buyFragment;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ivTradeToKnow)
    ImageView ivTradeToKnow;
    @BindView(R.id.tvMyTrading)
    TextView tvMyTrading;
    @BindView(R.id.tvMainTrade)
    TextView tvMainTrade;
    @BindView(R.id.ivTopBarBg)
    ImageView ivTopBarBg;
    @BindView(R.id.topContainer)
    LinearLayout topContainer;

    /**
     * Top bar height in pixels, computed in initView and read by TopBarBgPostRunnable.
     */
    int topBarHeight;
    long[] clickTimes = new long[3];

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        setupPager();

        // For example, at 3 px per dp with a 72 px status bar, 86 dp is 258 px and the total is
        // 330 px.
        topBarHeight = ScreenUtils.dp2px(86.0F) + ScreenUtils.getStatusBarHeight(getResources());
        if (Build.VERSION.SDK_INT >= 19) {
            topContainer.setPadding(0, ScreenUtils.getStatusBarHeight(getResources()), 0, 0);
            // WRAP_CONTENT and MATCH_PARENT are negative, so they always pass this check. Posting
            // waits for layout, since getHeight reads 0 before the view is measured.
            if (ivTopBarBg.getLayoutParams().height < topBarHeight) {
                ivTopBarBg.post(new TopBarBgPostRunnable(this));
            }
        }

        TopBarStyleHelper.getInstance().apply(context, ivTopBarBg, tabLayout, ivTradeToKnow, tvMyTrading, tvMainTrade);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xiaohao_main;
    }

    /**
     * The flag is only stored in the arguments under trans_status_bar.
     */
    public static MainXiaoHaoFragment newInstance(boolean transStatusBar) {
        MainXiaoHaoFragment instance = new MainXiaoHaoFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        instance.setArguments(args);
        return instance;
    }

    private void setupPager() {
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        buyFragment = new BuyXiaoHaoFragment();
        pagerAdapter.addItem(buyFragment, "买号");
        pagerAdapter.addItem(new SellXiaoHaoFragment(), "卖号");
        pagerAdapter.addItem(new BargainDynamicFragment(), "成交动态");
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        XiaohaoTradeGuideView.show(context, tabLayout, 0);
    }

    /**
     * loadWithGame writes to the buy fragment's views, so that fragment's view must already be
     * created.
     */
    public void buyXiaoHaoWithGame(BeanGame beanGame) {
        viewPager.setCurrentItem(0);
        buyFragment.loadWithGame(beanGame);
    }

    @OnClick({R.id.ivTradeToKnow, R.id.tvMyTrading, R.id.tvMainTrade})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivTradeToKnow:
                WebViewActivity.start(context, "交易须知", ApiUrls.getTradeNoticeUrl());
                break;
            case R.id.tvMyTrading:
                // Without a login the login screen opens, and the return skips the trades screen.
                // Nothing here reopens it after login.
                if (!UserManager.getInstance().isLoggedIn()) {
                    ActivityUtils.start(context, LoginActivity.class);
                    return;
                }
                ActivityUtils.start(context, MyNewTradeActivity.class);
                break;
        }
    }

    static class TopBarBgPostRunnable implements Runnable {

        private MainXiaoHaoFragment f;

        public TopBarBgPostRunnable(MainXiaoHaoFragment f) {
            this.f = f;
        }

        @Override
        public void run() {
            // Adds topBarHeight to the measured height rather than replacing it: a 300 px image
            // with a 330 px top bar becomes 630 px. The params are built fresh, so only width and
            // height are set.
            int topBarBgHeight = f.ivTopBarBg.getHeight();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, topBarBgHeight + f.topBarHeight);
            f.ivTopBarBg.setLayoutParams(lp);
        }
    }

}

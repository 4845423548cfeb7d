/*
 * A collapsible header made of three layers: a content container 86dp from the top, a grey mask
 * that starts invisible, and an 86dp tab bar that starts below the screen. setHeaderHeight sets
 * the header height and the tab bar's largest top offset, then calls onScroll(1) to expand.
 * onScroll(scale) runs from 1 (expanded) to 0 (collapsed). As scale falls, the mask fades in, the
 * tab bar slides up, this view's height shrinks, and at 0 the screen switches to a green
 * background. onPageScroll moves the header sideways with the pager, and attach links the tabs to
 * it. The context must be an Activity containing R.id.layoutRoot.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ScreenUtils;
import com.a3733.gamebox.R;

public class LayoutNewGameHeader extends FrameLayout {

    private FrameLayout headerContainer;
    private RelativeLayout tabContainer;
    private View decorContent;

    // header最大高度
    private float headerHeight;

    // 最大top偏移
    private float maxTopMargin;

    // 蒙版
    private View mask;

    private float screenWidth;

    private boolean statusBarColored;

    ActionCallback onBackPressedListener;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.btn_back)
    TextView btnBack;

    public LayoutNewGameHeader(@NonNull Context context) {
        this(context, null);
    }

    public LayoutNewGameHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutNewGameHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    private void initViews() {
        Activity activity = (Activity) getContext();
        decorContent = activity.findViewById(R.id.layoutRoot);

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        headerContainer = new FrameLayout(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(230));
        lp.topMargin = ScreenUtils.dp2px(86);
        addView(headerContainer, lp);

        mask = new View(getContext());
        mask.setBackgroundColor(0xeeaaaaaa); // 灰色
        mask.setAlpha(0f);
        addView(mask, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        tabContainer = new RelativeLayout(getContext());
        tabContainer.setClickable(true);
        tabContainer.setBackgroundColor(0xff00ffff);
        lp = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(86));
        // A top margin equal to the screen height keeps the tab bar off-screen until the first
        // onScroll moves it.
        lp.topMargin = getResources().getDisplayMetrics().heightPixels;
        addView(tabContainer, lp);

        View view = View.inflate(getContext(), R.layout.layout_tab_bar, tabContainer);
        ButterKnife.bind(this, view);

        tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("新游"));
        tabLayout.addTab(tabLayout.newTab().setText("预约"));

        // The back button's listener receives this view.
        btnBack.setOnClickListener(new HeaderActionClickListener(this));
    }

    public void attach(ViewPager viewPager) {
        // If the pager has an adapter, TabLayout rebuilds its tabs from the adapter's page titles,
        // replacing the two added above. Passing false means later adapter changes are not
        // followed.
        tabLayout.setupWithViewPager(viewPager, false);
    }

    public boolean isShowing() {
        // Returns true only when onScroll(0) has left the mask fully opaque.
        return mask.getAlpha() == 1f;
    }

    public void onPageScroll(int position, float offset) {
        // 计算要移动的距离
        float offsetWidth = screenWidth * offset; // 已经移动的距离
        float remainderWidth = (1 - position) * screenWidth; // 每一个页面要移动的距离
        float dstX = remainderWidth - offsetWidth; // 还剩多少距离

        // This reduces to -screenWidth * (position + offset). With a width of 1080, page 0 at
        // offset 0.5 gives -540, and page 1 at rest gives -1080, so the header slides left with
        // the first page.
        setTranslationX(dstX - screenWidth);
    }

    public void onScroll(float scale) {
        // Scales outside 0..1 are ignored entirely.
        if (scale > 1 || scale < 0) {
            return;
        }

        mask.setAlpha(1 - scale);

        // Example: with maxTopMargin 600 and scale 0.5, the tab bar's top margin becomes 300 and
        // the mask alpha 0.5. Until setHeaderHeight runs, maxTopMargin is 0, so the tab bar is
        // pinned to the top.
        int topMargin = (int) (maxTopMargin * scale);
        FrameLayout.LayoutParams lp = (LayoutParams) tabContainer.getLayoutParams();

        // Scales that round to the same pixel skip the colour and layout work, although the mask
        // alpha above is already updated.
        if (topMargin == lp.topMargin) {
            return;
        }

        // 改色
        if (scale == 0) {
            // The flag makes the white background and light status bar come back only once, on the
            // first scroll away from exactly 0.
            statusBarColored = true;
            decorContent.setBackgroundColor(getResources().getColor(R.color.color_93c438));
            ActivityUtils.setLightStatusBar((Activity) getContext(), false);
        } else {
            if (statusBarColored) {
                decorContent.setBackgroundColor(Color.WHITE);
                ActivityUtils.setLightStatusBar((Activity) getContext(), true);
            }
            statusBarColored = false;
        }

        // lp is the tab bar's own params object, changed in place. The requestLayout below applies
        // the change.
        lp.topMargin = topMargin;

        ViewGroup.LayoutParams lp2 = getLayoutParams();
        // This view needs LayoutParams, which means it must already be added to a parent. Its
        // height runs from 86dp fully collapsed to 86dp plus headerHeight fully expanded.
        lp2.height = ScreenUtils.dp2px(86) + (int) (headerHeight * scale);
        requestLayout();
    }

    public void setContentView(View view) {
        // Any earlier header content is replaced.
        headerContainer.removeAllViews();
        ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
        // Call this after setHeaderHeight, because before that headerHeight is 0 and the container
        // gets zero height.
        lp.height = (int) headerHeight;
        headerContainer.addView(view, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setHeaderHeight(float height) {
        this.headerHeight = height;
        // The largest tab bar offset is the 86dp top area plus the header itself.
        maxTopMargin = ScreenUtils.dp2px(86) + height;

        onScroll(1);
    }

    public void setOnBackPressedListener(ActionCallback onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

}

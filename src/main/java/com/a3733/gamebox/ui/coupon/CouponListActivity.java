/*
 * A popup-style activity listing the coupons for one game. It is opened through start(), which
 * ignores an empty game id and suppresses the default transition. The container plays a show
 * animation on creation, and finish() plays a hide animation and ends the activity only when that
 * completes. Refresh loads the whole list for gameId with no paging. After refreshWhenResume is
 * called, the next onResume, and any later one while the flag stays set, reloads user info behind
 * a loading dialog.
 */
package com.a3733.gamebox.ui.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.DialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CouponAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class CouponListActivity extends BaseRecyclerActivity {

    @BindView(R.id.layoutContainer)
    View layoutContainer;
    @BindView(R.id.rvContainer)
    View rvContainer;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.ivClose)
    View ivClose;

    CouponAdapter adapter;

    private String gameId;

    public static void start(Activity context, String gameId) {
        if (TextUtils.isEmpty(gameId)) return;

        Intent intent = new Intent(context, CouponListActivity.class);
        intent.putExtra("gameId", gameId);
        ActivityUtils.start(context, intent);
        // Passing 0, 0 removes the system enter animation, so only the container's own show
        // animation plays.
        context.overridePendingTransition(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }


    @Override
    protected void initData() {
        gameId = getIntent().getStringExtra("gameId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fixes the list panel at 330 dp converted to pixels, whatever the content size.
        rvContainer.getLayoutParams().height = ScreenUtils.dpToPx(330);

        // throttleFirst keeps the first click and drops any others within 1000 ms, so a double tap
        // closes only once.
        RxView.clicks(ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CloseClickListener(this));

        RxView.clicks(rootView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RootClickListener(this));

        adapter = new CouponAdapter(context, 0);
        adapter.setIsAvailable(false);
        recyclerView.setAdapter(adapter);

        layoutContainer.startAnimation(AnimationUtils.loadAnimation(context,
                R.anim.window_activity_show));
    }

    @Override
    public void finish() {
        // Each finish call starts the hide animation, and the real finish runs in onAnimationEnd,
        // so the activity stays open for the animation's length.
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.window_activity_hide);
        // finish only once the hide animation is over
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                CouponListActivity.super.finish();
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }
        });
        layoutContainer.startAnimation(animation);
    }

    @Override
    public void onRefresh() {
        GameBoxApi.getInstance().getGameCouponList(context, gameId, new RefreshCallback(this));
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Set only through refreshWhenResume in this class.
     */
    boolean needRefreshOnResume;

    @Override
    protected void onResume() {
        super.onResume();

        if (needRefreshOnResume) {
            DialogUtils.showLoading(context);
            GameBoxApi.getInstance().getUserInfo(true, context, new ResumeCallback(this));
        }
    }

    public void refreshWhenResume() {
        needRefreshOnResume = true;
    }

}

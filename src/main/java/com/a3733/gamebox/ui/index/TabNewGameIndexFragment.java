/*
 * Hosts a two-page pager that slides over a header, with its top margin running from maxTopMargin
 * (collapsed) down to 0 (expanded). onTouch turns vertical drags into margin changes and reports
 * the ratio to slideChangeListener. setExpanded animates to either end and toggles whether the
 * pager passes touches on and whether the adapter shows only its first page. setData must come
 * after initView because it reads the pager's layout params, and the slide listener must be set
 * before initView to receive the maximum margin and slide view. String events are subscribed to
 * only while the fragment is shown.
 */
package com.a3733.gamebox.ui.index;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.MainGameFragment;
import com.a3733.gamebox.widget.TouchViewPager;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TabNewGameIndexFragment extends HMBaseFragment implements View.OnTouchListener {

    @BindView(R.id.viewPager)
    TouchViewPager viewPager;

    private HMFragmentPagerAdapter pagerAdapter;
    private Disposable subscription;
    private PointF downPoint = new PointF();
    /**
     * Collapsed top margin in pixels, 230dp converted by screen density; 0 means fully expanded.
     */
    int maxTopMargin;
    private MainGameFragment mainGameFragment;
    TabNewGameRecommendFragment recommendFragment;
    /**
     * True once the finger has moved at least the touch slop since ACTION_DOWN; only then do move
     * events change the margin.
     */
    private boolean isDragging;
    private List<BeanGame> games;

    @Override
    protected void initArguments() {
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        mainGameFragment = (MainGameFragment) getParentFragment();
        maxTopMargin = ScreenUtils.dp2px(230.0F);

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        recommendFragment = new TabNewGameRecommendFragment();
        pagerAdapter.addItem(recommendFragment, "新游");
        pagerAdapter.addItem(new BtnSubscribeGameFragment(), "预约");
        viewPager.setAdapter(pagerAdapter);
        viewPager.setBackgroundColor(0);
        viewPager.setOnTouchListener(this);
        if (slideChangeListener != null) {
            slideChangeListener.setMaxTopMargin(maxTopMargin);
            slideChangeListener.setSlideView(viewPager);
        }

        // Starts in the collapsed mode, matching the margin setData applies on its first call.
        pagerAdapter.setJustShowFirst(true);
    }

    @Override
    protected int getLayoutId() {
        return 2131427466;
    }

    public void goBack() {
        viewPager.setCurrentItem(0);
        setExpanded(false);
    }

    /**
     * Consumes back only when fully expanded, collapsing and returning to the first page;
     * otherwise it returns false so the caller handles back.
     */
    public boolean onBackPressed() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        if (params.topMargin == 0) {
            setExpanded(false);
            viewPager.setCurrentItem(0);
            return true;
        }
        return false;
    }

    @Override
    protected void onShownChanged(boolean showHintShown, boolean hintShown) {
        if (showHintShown) {
            // The null check keeps repeated shown callbacks from adding a second subscriber;
            // hiding disposes and clears it so the next show subscribes again.
            if (subscription == null) {
                subscription = EventBus.getDefault().toObservable(String.class)
                        .subscribe(new StringEventConsumer(this));
            }
        } else {
            if (subscription != null) {
                EventBus.dispose(subscription);
                subscription = null;
            }
        }
        super.onShownChanged(showHintShown, hintShown);
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        // 已展开且未拖拽时，不拦截
        if (params.topMargin == 0 && !isDragging) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Raw screen coordinates are used because the pager itself moves under the finger
                // while its margin changes.
                downPoint.x = event.getRawX();
                downPoint.y = event.getRawY();
                isDragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (isDragging) {
                    // The margin is measured from the collapsed position plus the vertical
                    // distance since ACTION_DOWN, then clamped to 0..maxTopMargin. With
                    // maxTopMargin 690px, dragging up 300px gives 390 and a rate of about 0.57
                    // passed to onSlide.
                    int movedMargin =
                            (int) (maxTopMargin + (event.getRawY() - downPoint.y));
                    if (movedMargin < 0) {
                        movedMargin = 0;
                    }
                    if (movedMargin > maxTopMargin) {
                        movedMargin = maxTopMargin;
                    }
                    params.topMargin = movedMargin;
                    float rate = ((float) movedMargin) / ((float) maxTopMargin);

                    if (slideChangeListener != null) {
                        slideChangeListener.onSlide(rate);
                    }

                    viewPager.requestLayout();
                } else {
                    if (ScreenUtils.distance(
                            downPoint,
                            new PointF(event.getRawX(), event.getRawY())
                    ) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        // 移动距离未超过触摸阈值，不算拖拽
                        isDragging = false;
                    } else {
                        // The move that crosses the slop only sets the flag; margins start
                        // changing on the next move.
                        isDragging = true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (isDragging) {
                    isDragging = false;
                    // Expands when released above two thirds of the collapsed margin: with 690px
                    // the cutoff is 460, so 390 expands and 500 collapses.
                    setExpanded(params.topMargin < maxTopMargin / 1.5f);
                } else {
                    // A tap on the not yet expanded pager expands it and then replays the tap on
                    // the recommended list after the animation.
                    setExpanded(true);
                    clickAfterDelay(event.getX(), event.getY());
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                setExpanded(false);
                break;
            }
        }
        // Every event past the early return is consumed, so the pager's children do not get these
        // drags or taps.
        return true;
    }

    /**
     * Posts the click 310ms later, just after the 300ms expand animation ends, and skips it if the
     * pager is already expanded. x and y are relative to the touched pager.
     */
    private void clickAfterDelay(float x, float y) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        if (params.topMargin == 0) {
            return;
        }
        viewPager.postDelayed(new ClickAfterDelayRunnable(this, x, y), 310);
    }

    // 供同包的回调类调用
    static void setExpandedOf(TabNewGameIndexFragment fragment, boolean expand, Runnable endCallback) {
        fragment.setExpanded(expand, endCallback);
    }

    private void setExpanded(boolean expand) {
        setExpanded(expand, null);
    }

    /**
     * If the pager already sits at the target margin, the callback runs at once and no animation
     * starts; the touch and adapter flags are still updated first. Otherwise the recommended list
     * jumps to its top and the margin animates over 300ms from its current value, and both
     * listeners get the same layout params and callback.
     */
    private void setExpanded(boolean expand, Runnable endCallback) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        if (expand) {
            viewPager.setDispatchTouch(true);
            pagerAdapter.setJustShowFirst(false);
            if (params.topMargin == 0) {
                if (endCallback != null) {
                    endCallback.run();
                }
                return;
            }
        } else {
            viewPager.setDispatchTouch(false);
            pagerAdapter.setJustShowFirst(true);
            if (params.topMargin == maxTopMargin) {
                if (endCallback != null) {
                    endCallback.run();
                }
                return;
            }
        }

        if (recommendFragment != null) {
            recommendFragment.smoothToTop();
        }

        float targetMargin = expand ? 0 : maxTopMargin;
        ValueAnimator animator = ValueAnimator.ofFloat(params.topMargin, targetMargin);
        animator.setDuration(300);
        animator.addUpdateListener(new TopMarginUpdateListener(this, params));
        animator.addListener(new ExpandAnimEndListener(this, endCallback));
        animator.start();
    }

    public void setData(List<BeanGame> games) {
        // Only the first call, or a call after null games were stored, moves the pager to the
        // collapsed margin; later calls keep its position.
        if (this.games == null) {
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) viewPager.getLayoutParams();
            params.topMargin = maxTopMargin;
            viewPager.requestLayout();
        }

        this.games = games;
        // A new header view is inflated and bound on every call and then passed to the slide
        // listener.
        TabNewGameIndexFragment$HeaderHolder headerHolder = new TabNewGameIndexFragment$HeaderHolder(this,
                View.inflate(activity, 2131427625, null));
        headerHolder.bindGames(games);
        if (slideChangeListener != null) {
            slideChangeListener.setHeaderView(headerHolder.itemView);
        }
    }

    /**
     * Receives the slide rate, slide view, maximum margin and header view; while it is null, all
     * of these calls are skipped.
     */
    SlideChangeListener slideChangeListener;

    public void setOnSlideChangedListener(SlideChangeListener listener) {
        this.slideChangeListener = listener;
    }

}

/*
 * Shows a list one entry at a time in a ViewSwitcher, in one of two modes: recent-download entries
 * or headline titles. init() or initToutiao() stores the list and shows the first entry at once
 * through showNextItem. An interval timer started on attach passes each tick to a consumer chosen
 * by the mode, and detach disposes both that timer and the CheckState event subscription. Both
 * modes share currentIndex, which is wrapped by the active list's size each time an item is
 * fetched.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanRecentDl;
import com.a3733.gamebox.bean.BeanToutiao;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.ScreenUtils;

/**
 * Shows recent-download entries one at a time and advances on a timer only while attached.
 * <p>
 * The same switcher also serves the headline ticker of the index page: after
 * {@link #initToutiao(Activity, List)} it shows {@link BeanToutiao} titles (one line each, a tap
 * opens the headline's page) instead of download entries.
 */
public class RecentDlSwitcher extends ViewSwitcher {

    /**
     * Tick period in milliseconds. startAutoSwitch reads it when it creates the timer, so a timer
     * already running keeps its old period.
     */
    private long interval = 1000L;

    private List<BeanRecentDl> recentList;
    /**
     * Index into whichever list is active; getCurrentItem and getCurrentToutiao wrap it into range
     * and write it back before each use.
     */
    int currentIndex;

    /**
     * When true, a recent-download entry shows the game title on the nickname line, a gold reward
     * line and a 50dp game icon instead of the avatar.
     */
    private boolean goleMode;

    /** Headline mode, set by {@link #initToutiao}. */
    private boolean toutiaoMode;
    private List<BeanToutiao> toutiaoList;

    int textColor;
    Activity activity;
    /**
     * Timer subscription; each startAutoSwitch disposes the old one before replacing it.
     */
    private Disposable tickSubscription;

    public RecentDlSwitcher(Context context) {
        super(context);
        // Only this constructor, used from code, sets layout params; the XML constructor keeps the
        // params from the layout.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initSwitcher(context);
    }

    public RecentDlSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSwitcher(context);
    }

    private void initSwitcher(Context context) {
        // The first entry shown appears without the in/out animation.
        setAnimateFirstView(false);
        textColor = context.getResources().getColor(R.color.white);
        setFactory(new RecentDlViewFactory(this, context));
    }

    public void init(Activity activity, List<BeanRecentDl> list) {
        this.activity = activity;
        // Passing the same list instance again does nothing, so the index is not reset. A new list
        // object with the same contents does reset it to 0.
        if (list == null || list.isEmpty() || list == recentList) {
            return;
        }
        recentList = list;
        currentIndex = 0;
        // Shows entry 0 at once rather than waiting for the first tick.
        showNextItem();

        // The period comes from the first entry only, and a value of 1000 ms or less keeps the
        // current interval.
        long period = list.get(0).getPeriod();
        if (period > 1000L) {
            interval = period;
        }
    }

    /**
     * Switches to headline mode (item view {@code item_switch_toutiao}) and shows the headlines.
     * Like {@link #init}, the same list instance is ignored.
     */
    public void initToutiao(Activity activity, List<BeanToutiao> list) {
        this.activity = activity;
        // The mode changes once per instance, and no path in this class leads back to
        // recent-download mode. setFactory then builds the headline children, and the click
        // subscription on the switcher itself is made only once.
        if (!toutiaoMode) {
            toutiaoMode = true;
            // drop the two recent-download children made by the first factory
            removeAllViews();
            setFactory(new ToutiaoViewFactory(this, getContext()));
            RxView.clicks(this)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new ToutiaoClickConsumer(this));
        }
        // Unlike init(), this method switches modes even for a null or empty list.
        if (list == null || list.isEmpty() || list == toutiaoList) {
            return;
        }
        toutiaoList = list;
        currentIndex = 0;
        showNextItem();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Subscribed on each attach and disposed on each detach, so an attached view holds one
        // subscription at a time.
        eventSubscription = EventBus.getDefault().toObservable(CheckState.class)
                .subscribe(new RecentDlStateConsumer(this));

        // 视图重新展示时再开启自动切换
        startAutoSwitch();
    }

    private Disposable eventSubscription;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBus.dispose(eventSubscription);

        // 视图一旦隐藏，即关闭自动切换
        stopAutoSwitch();
    }

    final void startAutoSwitch() {
        stopAutoSwitch();  // 确保不会重复发射器
        Observable<Long> ticks = Observable.interval(interval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        // The consumer is chosen by the mode at the moment the timer starts. If initToutiao
        // switches modes while the view is attached, the running timer keeps its old consumer
        // until the next startAutoSwitch.
        tickSubscription = toutiaoMode
                ? ticks.subscribe(new ToutiaoSwitchTickConsumer(this))
                : ticks.subscribe(new RecentDlTickConsumer(this));
    }

    final void stopAutoSwitch() {
        // The first startAutoSwitch calls this while tickSubscription is still null.
        EventBus.dispose(tickSubscription);
    }

    /**
     * Stops the automatic switching for good (the owning screen is gone).
     */
    final void stopSwitching() {
        stopAutoSwitch();
    }

    private SpannableString buildNicknameSpan(String nickname) {
        SpannableString spannable = new SpannableString(nickname);
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the style from spreading to the two spaces and the text
        // appended after the nickname.
        spannable.setSpan(new RecentDlTextStyle(this), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    public void setGoleMode(boolean goleMode) {
        this.goleMode = goleMode;
    }

    final void showNextItem() {
        if (toutiaoMode) {
            showNextToutiao();
            return;
        }
        BeanRecentDl item = getCurrentItem();
        if (item == null) return;

        // The hidden child is filled before showNext() swaps it in, so the entry already on screen
        // is never rewritten while it shows.
        View marqueeItemView = getNextView();

        ImageView ivHeadIcon = marqueeItemView.findViewById(R.id.ivHeadIcon);
        TextView tvNickname = marqueeItemView.findViewById(R.id.tvNickname);
        TextView tvReward = marqueeItemView.findViewById(R.id.tvReward);
        ImageView ivGameIcon = marqueeItemView.findViewById(R.id.ivGameIcon);

        String headIcon = item.getUserAvatar();

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(buildNicknameSpan(item.getUserNickname()));
        sb.append("  ");

        // Gold mode lets the nickname line wrap and renders the gold count in red through
        // Html.fromHtml.
        if (goleMode) {
            sb.append("下载了" + item.getGameTitle());
            tvNickname.setSingleLine(false);
            tvNickname.setText(sb);
            String reward = "获取<font color=#FF0018>" + item.getGoldNum() + "金币</font>奖励";
            tvReward.setText(Html.fromHtml(reward));

            ivGameIcon.setVisibility(VISIBLE);
            ivHeadIcon.setVisibility(GONE);
            ivGameIcon.getLayoutParams().width = ScreenUtils.dp2px(50);
            ivGameIcon.getLayoutParams().height = ScreenUtils.dp2px(50);
        } else {
            // Children are reused, so visibility is set both ways on each fill; a missing avatar
            // hides the head icon instead of leaving the previous entry's image.
            if (headIcon == null) {
                ivHeadIcon.setVisibility(GONE);
            } else {
                ivHeadIcon.setVisibility(VISIBLE);
                ImageLoader.loadAvatar((Context) activity, headIcon, ivHeadIcon);
            }

            sb.append(item.getAction());
            tvNickname.setText(sb);
            tvReward.setText(item.getGameTitle());
        }

        ImageLoader.loadIcon(activity, item.getGameIcon(), ivGameIcon);

        // Each fill subscribes the reused child with this entry and its icon view, with taps
        // throttled to one per 500 ms.
        RxView.clicks(marqueeItemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new RecentDlClickConsumer(this, item, ivGameIcon));

        showNext();
    }

    private void showNextToutiao() {
        BeanToutiao item = getCurrentToutiao();
        if (item == null) return;

        View itemView = getNextView();
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        tvTitle.setText(item.getTitle());

        showNext();
    }

    /**
     * The headline on screen, or null before {@link #initToutiao} got a non-empty list.
     */
    final BeanToutiao getCurrentToutiao() {
        if (toutiaoList == null || toutiaoList.isEmpty()) {
            return null;
        }
        // Wrapping keeps the index valid when the list has shrunk: index 5 with 3 headlines gives
        // 2.
        currentIndex %= toutiaoList.size();
        return toutiaoList.get(currentIndex);
    }

    final BeanRecentDl getCurrentItem() {
        // Returns null only for an empty (or not yet given) list.
        if (recentList == null || recentList.isEmpty()) {
            return null;
        }

        BeanRecentDl item;

        // Example: index 7 with 5 entries becomes 2, and that value is written back to
        // currentIndex.
        currentIndex %= recentList.size();  // 防止数据变更，恰好越界
        item = recentList.get(currentIndex);

        return item;
    }

}

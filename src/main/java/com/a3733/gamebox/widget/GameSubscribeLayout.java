/*
 * Horizontally scrolling row of game cards, each inflated from one layout with an icon, title,
 * subscribe DownloadButton and an optional launch-time label. init and initLimited both clear the
 * single inner container and rebuild it from the list. They differ in the click listener they
 * attach and in how card width is derived from the screen width and col. showTime is read only
 * while cards are built, so setShowTime must be called before either method.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.jakewharton.rxbinding2.view.RxView;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DateTimeUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameSubscribeLayout extends HorizontalScrollView {

    /**
     * Set by casting the constructor's context, so this view works only with an Activity context.
     */
    Activity activity;
    private LinearLayout container;
    private boolean showTime = false;

    public GameSubscribeLayout(Context context) {
        this(context, null);
    }

    public GameSubscribeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;

        // HorizontalScrollView takes a single direct child, so every card goes into this
        // container.
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void init(List<BeanGame> list) {
        init(list, 4);
    }

    public void init(List<BeanGame> list, float col) {
        // A null list leaves the current cards untouched, while an empty list clears them all.
        if (list == null) return;

        container.removeAllViews();

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

        for (BeanGame item : list) {
            View view = View.inflate(getContext(), 2131427535, null);
            ImageView imgIcon = view.findViewById(R.id.imgIcon);
            // The icon carries its game as a tag and is also handed to the click listener.
            imgIcon.setTag(item);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            DownloadButton downloadButton = view.findViewById(R.id.btnSubscribe);
            TextView tvTime = view.findViewById(R.id.tvTime);
            tvTime.setVisibility(showTime ? VISIBLE : GONE);
            if (showTime) {
                // A start time of 0 shows the fixed placeholder text; any other value shows the
                // date formatted with DATE_PATTERN plus a suffix.
                tvTime.setText(item.getStartTime() == 0
                        ? "敬请期待"
                        : DateTimeUtils.format(item.getStartTime(), DateTimeUtils.DATE_PATTERN) + "首发");
            }
            downloadButton.init(activity, item);
            tvTitle.setText(item.getTitle());
            ImageLoader.display(activity, item.getTitlepic(), imgIcon);

            // Only the first click in each 1000 ms window reaches the listener.
            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new SubscribeGameClickListener(this, imgIcon));

            int width;
            // When there are more games than col, each card is screenWidth / col wide; for
            // example, 1080 px with col 4.5 gives 240 px for five games. Otherwise the width is a
            // quarter of the screen whatever col is, so four games at 1080 px get 270 px each.
            if (list.size() > col) {
                width = (int) (screenWidth / col);
            } else {
                width = screenWidth / 4;
            }

            container.addView(view, new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds the same cards as init, but attaches LimitedGameClickListener and always uses
     * screenWidth / col for the width; for example, 1080 px with col 3 gives 360 px even for two
     * games.
     */
    public void initLimited(List<BeanGame> list, float col) {
        if (list == null) return;

        container.removeAllViews();

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

        for (BeanGame item : list) {
            View view = View.inflate(getContext(), 2131427535, null);
            ImageView imgIcon = view.findViewById(R.id.imgIcon);
            imgIcon.setTag(item);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            DownloadButton downloadButton = view.findViewById(R.id.btnSubscribe);
            TextView tvTime = view.findViewById(R.id.tvTime);
            tvTime.setVisibility(showTime ? VISIBLE : GONE);
            if (showTime) {
                tvTime.setText(item.getStartTime() == 0
                        ? "敬请期待"
                        : DateTimeUtils.format(item.getStartTime(), DateTimeUtils.DATE_PATTERN) + "首发");
            }
            downloadButton.init(activity, item);
            tvTitle.setText(item.getTitle());
            ImageLoader.display(activity, item.getTitlepic(), imgIcon);

            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new LimitedGameClickListener(this, imgIcon));

            container.addView(view, new LayoutParams((int) (screenWidth / col), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Affects only cards built by a later init or initLimited call.
     */
    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }
}

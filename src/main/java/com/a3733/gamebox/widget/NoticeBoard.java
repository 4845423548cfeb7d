/*
 * A vertical list of notices. init stores the activity and the list, clears the board, then adds
 * one row per notice, each followed by a divider, so the last notice also gets one. A row shows
 * its title in the notice's colour and size inside a shimmering container. When the notice has a
 * subtitle, the row shows the subtitle and the open label and hides the gift icon; otherwise it
 * shows only the tinted icon. Clicks on a row are throttled to one per second and passed to a
 * consumer with this board and the notice.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNotice;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NoticeBoard extends LinearLayout {
    Activity activity;
    private List<BeanNotice> notices;

    public NoticeBoard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public NoticeBoard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private View createNoticeView(BeanNotice notice) {
        View view = View.inflate(getContext(), R.layout.item_notice, null);

        ImageView icon = view.findViewById(R.id.ivIcon);
        // mutate so the tint is not shared with other notices' icons
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_give_gift).mutate();
        // SRC_ATOP paints the icon's visible pixels in the notice's text colour and keeps its
        // transparent areas, so the icon matches the title.
        drawable.setColorFilter(notice.getTextColor(), PorterDuff.Mode.SRC_ATOP);
        icon.setImageDrawable(drawable);

        ShimmerFrameLayout shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container);
        TextView title = view.findViewById(R.id.tvTitle);
        title.setText(notice.getTitle());
        title.setTextColor(notice.getTextColor());
        // TextView.setTextSize(float) reads the value as sp.
        title.setTextSize(notice.getTextSize());
        shimmerFrameLayout.startShimmerAnimation();
        TextView subTitle = view.findViewById(R.id.tvSubTitle);
        TextView openTxt = view.findViewById(R.id.tvOpen);
        String subTitleStr = notice.getSubtitle();
        // TextUtils.isEmpty treats null and "" alike, so both give the icon-only layout.
        if (!TextUtils.isEmpty(subTitleStr)) {
            subTitle.setVisibility(VISIBLE);
            openTxt.setVisibility(VISIBLE);
            icon.setVisibility(GONE);
            subTitle.setText(subTitleStr);
        } else {
            subTitle.setVisibility(GONE);
            openTxt.setVisibility(GONE);
            icon.setVisibility(VISIBLE);
        }

        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new NoticeClickConsumer(this, notice));

        return view;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // 设置垂直方向
        setOrientation(LinearLayout.VERTICAL);
    }

    private View getHorzLine() {
        View line = new View(getContext());
        // The height is 1 raw pixel, not 1dp, so the divider is one physical pixel thick at any
        // screen density.
        line.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundColor(getResources().getColor(R.color.line_color));
        return line;
    }

    public void init(Activity activity, List<BeanNotice> datas) {
        this.activity = activity;
        this.notices = datas;

        // Clearing happens before the empty check, so a null or empty list leaves the board blank
        // instead of showing the old rows.
        removeAllViews();
        if (datas == null || datas.isEmpty()) {
            return;
        }
        for (BeanNotice data : datas) {
            addView(createNoticeView(data));
            addView(getHorzLine());
        }
    }
}

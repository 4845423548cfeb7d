package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.AppSettings;

/**
 * First-run guide of the sub-account trade tab: dims the screen except for a rounded hole over
 * one tab of the trade TabLayout. A tap inside the hole selects that tab; the tap or the confirm
 * button closes the guide, and it is not shown again.
 */
public class XiaohaoTradeGuideView extends FrameLayout {

    private final FrameLayout rootFrame;
    private final View confirmButton;
    private final View arrowView;
    private final TabLayout tabLayout;
    private final int tabIndex;

    private final Path clipPath = new Path();
    private final RectF hitRect = new RectF();
    private final float cornerRadius;
    private boolean touchInside;
    private boolean clipSupported = true;

    private XiaohaoTradeGuideView(@NonNull Activity activity, TabLayout tabLayout, int tabIndex) {
        super(activity);
        this.tabLayout = tabLayout;
        this.tabIndex = tabIndex;

        View.inflate(activity, R.layout.layout_guide_xiaohao_trade, this);

        rootFrame = activity.findViewById(android.R.id.content);
        rootFrame.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        arrowView = findViewById(R.id.arrowView);
        cornerRadius = ScreenUtils.dp2px(5);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            try {
                new Canvas().clipPath(clipPath, Region.Op.DIFFERENCE);
            } catch (Exception e) {
                e.printStackTrace();
                clipSupported = false;
            }
        }

        // Keeps touches from reaching the screen below.
        setClickable(true);

        confirmButton = findViewById(R.id.confirm);
        confirmButton.setOnClickListener(v -> finish());
    }

    /**
     * Shows the guide over tab {@code tabIndex} unless it was already seen. Nothing happens when
     * the context is not an Activity or the tab does not exist. The overlay starts hidden and is
     * placed after the tab layout's next layout pass.
     */
    public static void show(Context context, TabLayout tabLayout, int tabIndex) {
        if (!(context instanceof Activity) || tabLayout == null) {
            return;
        }
        if (!AppSettings.getInstance().isShowXiaohaoTradeGuide()) {
            return;
        }
        if (tabIndex < 0 || tabIndex >= tabLayout.getTabCount()) {
            return;
        }
        XiaohaoTradeGuideView guideView = new XiaohaoTradeGuideView((Activity) context, tabLayout, tabIndex);
        guideView.setVisibility(GONE);
        tabLayout.post(guideView::placeOverTab);
    }

    /**
     * Cuts the hole over the tab, using screen coordinates relative to this overlay, and puts the
     * arrow just below it.
     */
    void placeOverTab() {
        View tabView = getTabView();
        if (tabView == null || tabView.getWidth() == 0) {
            // The tab strip is not laid out (e.g. the page is hidden); try again on next layout.
            tabLayout.post(this::placeOverTab);
            return;
        }
        int[] tabLoc = new int[2];
        tabView.getLocationOnScreen(tabLoc);
        int[] ownLoc = new int[2];
        getLocationOnScreen(ownLoc);

        hitRect.left = tabLoc[0] - ownLoc[0];
        hitRect.top = tabLoc[1] - ownLoc[1];
        hitRect.right = hitRect.left + tabView.getWidth();
        hitRect.bottom = hitRect.top + tabView.getHeight();

        clipPath.reset();
        clipPath.addRoundRect(hitRect, cornerRadius, cornerRadius, Path.Direction.CCW);

        if (arrowView != null && arrowView.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) arrowView.getLayoutParams();
            lp.leftMargin = (int) hitRect.centerX();
            lp.topMargin = (int) hitRect.bottom + ScreenUtils.dp2px(5);
            arrowView.setLayoutParams(lp);
        }

        setVisibility(VISIBLE);
        invalidate();
    }

    private View getTabView() {
        if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof ViewGroup)) {
            return null;
        }
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        return tabIndex < strip.getChildCount() ? strip.getChildAt(tabIndex) : null;
    }

    void finish() {
        AppSettings.getInstance().setShowXiaohaoTradeGuide(false);
        rootFrame.removeView(this);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipSupported) {
            canvas.save();
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    /**
     * A tap counts only when both down and up land inside the hole. Every gesture is consumed,
     * while children (confirm) still receive it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchInside = hitRect.contains(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (touchInside && hitRect.contains(event.getX(), event.getY())) {
                    TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
                    if (tab != null) {
                        tab.select();
                    }
                    finish();
                    return true;
                }
                break;
            default:
                break;
        }
        super.dispatchTouchEvent(event);
        return true;
    }
}

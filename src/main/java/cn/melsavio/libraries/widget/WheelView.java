/*
 * Lets the user pick one string by scrolling a column of equal-height rows through a three-row
 * window. setItems fills the inner LinearLayout with one blank row, the items and another blank
 * row, so scroll offset index × itemHeight puts that item in the middle row. onScrollChanged keeps
 * selectedIndex and the row colours in step with the offset; after the finger lifts, a task polled
 * every 50ms waits for scrolling to stop, snaps to the selected row and reports it to the
 * listener.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel showing three rows: the selected item in the middle between two lines,
 * its neighbours above and below. It snaps to an item when scrolling ends and reports the item to
 * its OnWheelSelectListener.
 */
public class WheelView extends ScrollView {

    /**
     * Rows shown above and below the selected one.
     */
    private static final int OFFSET = 1;
    private static final int SELECTED_COLOR = 0xff333333;
    private static final int NORMAL_COLOR = 0xffbbbbbb;

    /**
     * The single child a ScrollView allows; holds the blank rows and the item rows.
     */
    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private int itemHeight;
    /**
     * Index into items; its row in the container is selectedIndex + OFFSET.
     */
    private int selectedIndex;
    private boolean showLine = true;
    private OnWheelSelectListener listener;
    private final Runnable scrollCheck = new ScrollCheck(this);
    /**
     * Offset seen at the previous check; -1 before the first check after a release.
     */
    private int lastScrollY = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        linePaint.setColor(0xffdddddd);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * Replaces the items and selects the first one.
     */
    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        container.removeAllViews();
        // Blank rows at both ends let the first and last item reach the middle.
        for (int i = 0; i < OFFSET; i++) container.addView(createRow(""));
        for (String item : items) container.addView(createRow(item));
        for (int i = 0; i < OFFSET; i++) container.addView(createRow(""));
        // Null before the view is added to a parent, in which case the height is left as it is.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            // Three rows, e.g. 40dp × 3 = 120dp.
            lp.height = itemHeight * (OFFSET * 2 + 1);
            setLayoutParams(lp);
        }
        selectedIndex = 0;
        // Offset 0 puts item 0 in the middle, under the leading blank row.
        scrollTo(0, 0);
        refreshColors();
    }

    private TextView createRow(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(text);
        tv.setTextColor(NORMAL_COLOR);
        return tv;
    }

    /**
     * Selects the item at index (name kept from the callers); out-of-range values are clamped.
     */
    public void setSeletion(int index) {
        if (items.isEmpty()) return;
        selectedIndex = Math.max(0, Math.min(items.size() - 1, index));
        // Posted because ScrollView clamps scrollTo to its laid-out content; running later leaves
        // time for rows just added to be laid out.
        post(new ScrollToSelection(this));
        refreshColors();
    }

    public String getSeletedItem() {
        if (items.isEmpty()) return null;
        return items.get(selectedIndex);
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public void setOnWheelViewListener(OnWheelSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Whether the two lines around the selected row are drawn.
     */
    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        invalidate();
    }

    void scrollToSelection() {
        // e.g. index 2 with 120px rows scrolls to 240.
        scrollTo(0, selectedIndex * itemHeight);
    }

    private void refreshColors() {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == selectedIndex + OFFSET ? SELECTED_COLOR : NORMAL_COLOR);
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Guards the division below.
        if (items.isEmpty() || itemHeight == 0) return;
        // Nearest row: with 120px rows, t = 170 gives round(1.42) = 1 and t = 190 gives
        // round(1.58) = 2.
        int index = Math.round((float) t / itemHeight);
        index = Math.max(0, Math.min(items.size() - 1, index));
        if (index != selectedIndex) {
            selectedIndex = index;
            refreshColors();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            lastScrollY = -1;
            // Cancelling first keeps a single polling chain when touches end in quick succession.
            removeCallbacks(scrollCheck);
            postDelayed(scrollCheck, 50);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Runs until the fling stops, then snaps to the nearest item and reports it.
     */
    void checkScrollStopped() {
        int y = getScrollY();
        // An offset unchanged over 50ms counts as stopped.
        if (y != lastScrollY) {
            lastScrollY = y;
            postDelayed(scrollCheck, 50);
            return;
        }
        if (items.isEmpty()) return;
        // selectedIndex already tracks the nearest row through onScrollChanged, so this is its
        // exact offset.
        int target = selectedIndex * itemHeight;
        if (y != target) {
            smoothScrollTo(0, target);
        }
        // Reported on every stop after a touch, even if the index did not change, and before the
        // smooth scroll finishes.
        if (listener != null) {
            listener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (showLine && itemHeight > 0) {
            // The canvas is in content coordinates, so adding scrollY pins the lines to the middle
            // row of the window.
            float top = getScrollY() + itemHeight * OFFSET;
            float bottom = top + itemHeight;
            float w = getWidth();
            // Lines span the middle two thirds of the width.
            canvas.drawLine(w / 6f, top, w * 5 / 6f, top, linePaint);
            canvas.drawLine(w / 6f, bottom, w * 5 / 6f, bottom, linePaint);
        }
    }

    static final class ScrollCheck implements Runnable {
        final WheelView wheel;

        ScrollCheck(WheelView wheel) {
            this.wheel = wheel;
        }

        @Override
        public void run() {
            wheel.checkScrollStopped();
        }
    }

    static final class ScrollToSelection implements Runnable {
        final WheelView wheel;

        ScrollToSelection(WheelView wheel) {
            this.wheel = wheel;
        }

        @Override
        public void run() {
            wheel.scrollToSelection();
        }
    }
}

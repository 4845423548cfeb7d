/*
 * Sets margins and paddings in pixels, clips views to rounded outlines, throttles clicks, and
 * detects ellipsized text. Margin changes go through margins(), so views whose layout params have
 * no margins, or have none set yet, are left alone. isFastClick keeps one timestamp shared by the
 * whole process, so one accepted tap anywhere blocks every caller for 500 ms.
 */
package cn.melsavio.libraries.util;

import android.graphics.Outline;
import android.os.Build;
import android.os.SystemClock;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

/**
 * Small view helpers: margins and paddings in pixels, rounded clipping, click throttling.
 * Margin setters do nothing for views whose layout params carry no margins.
 */
public class ViewUtil {

    /**
     * Two clicks closer than this (ms) count as one.
     */
    private static final long FAST_CLICK_INTERVAL = 500;
    /**
     * Starts at 0, and elapsed realtime counts from boot, so the first call always returns false.
     */
    private static long lastClickTime;

    /**
     * getLayoutParams is null before the view is added to a parent; the instanceof test then
     * fails, giving null.
     */
    private static ViewGroup.MarginLayoutParams margins(View view) {
        if (view == null) return null;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams lp = margins(view);
        if (lp == null) return;
        lp.setMargins(left, top, right, bottom);
        // Setting the params back asks for a new layout, so the changed margin takes effect.
        view.setLayoutParams(lp);
    }

    public static void setMarginTop(View view, int top) {
        ViewGroup.MarginLayoutParams lp = margins(view);
        if (lp == null) return;
        lp.topMargin = top;
        view.setLayoutParams(lp);
    }

    /**
     * Alias of setMarginTop.
     */
    public static void setViewTopMargin(View view, int top) {
        setMarginTop(view, top);
    }

    public static void setMarginBottom(View view, int bottom) {
        ViewGroup.MarginLayoutParams lp = margins(view);
        if (lp == null) return;
        lp.bottomMargin = bottom;
        view.setLayoutParams(lp);
    }

    public static void setMarginLeft(View view, int left) {
        ViewGroup.MarginLayoutParams lp = margins(view);
        if (lp == null) return;
        lp.leftMargin = left;
        view.setLayoutParams(lp);
    }

    /**
     * Alias of setMarginLeft.
     */
    public static void setLeftMargin(View view, int left) {
        setMarginLeft(view, left);
    }

    public static void setMarginRight(View view, int right) {
        ViewGroup.MarginLayoutParams lp = margins(view);
        if (lp == null) return;
        lp.rightMargin = right;
        view.setLayoutParams(lp);
    }

    /**
     * Alias of setMarginRight.
     */
    public static void setRightMargin(View view, int right) {
        setMarginRight(view, right);
    }

    /**
     * Start margin (left in left-to-right layouts).
     */
    public static void setMarginStart(View view, int start) {
        ViewGroup.MarginLayoutParams lp = margins(view);
        if (lp == null) return;
        // A relative margin, once set, takes precedence over left/right when the layout direction
        // is resolved.
        lp.setMarginStart(start);
        view.setLayoutParams(lp);
    }

    public static void setMarginEnd(View view, int end) {
        ViewGroup.MarginLayoutParams lp = margins(view);
        if (lp == null) return;
        lp.setMarginEnd(end);
        view.setLayoutParams(lp);
    }

    /**
     * Same margin on the left and the right.
     */
    public static void setMarginHorizontal(View view, int margin) {
        ViewGroup.MarginLayoutParams lp = margins(view);
        if (lp == null) return;
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        // Both the absolute and the relative margins are set, so a start or end margin set earlier
        // cannot override the new left and right values.
        lp.setMarginStart(margin);
        lp.setMarginEnd(margin);
        view.setLayoutParams(lp);
    }

    public static void setPaddingTop(View view, int top) {
        if (view == null) return;
        // The other three paddings are read back, so only the top changes.
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, int bottom) {
        if (view == null) return;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }

    /**
     * Clips the view (and its background) to a rounded rectangle of the given radius in pixels.
     */
    public static void setRoundCorner(View view, final int radius) {
        // Outline clipping exists only from API 21 (Lollipop); older systems keep square corners.
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        // The provider reads the view's size each time the outline is built, so the rounding
        // follows later size changes.
        view.setOutlineProvider(new RoundOutlineProvider(radius));
        view.setClipToOutline(true);
    }

    /**
     * True when called again within 500 ms of the last call that returned false; use it to drop
     * double taps.
     */
    public static boolean isFastClick() {
        // Elapsed realtime is monotonic, so changing the wall clock cannot open or close the
        // window.
        long now = SystemClock.elapsedRealtime();
        // Example: accepted at 1000 ms, a call at 1300 (300 < 500) is rejected and leaves the
        // stamp at 1000; a call at 1600 (600 ms) is accepted and stores 1600.
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Whether the text view, once laid out, cut its text with an ellipsis.
     */
    public static boolean isEllipsized(TextView textView) {
        if (textView == null) return false;
        Layout layout = textView.getLayout();
        // Before the first layout there is no Layout, so the answer is false even if the text will
        // be cut later.
        if (layout == null) return false;
        for (int i = layout.getLineCount() - 1; i >= 0; i--) {
            // getEllipsisCount gives how many characters of that line were replaced by the
            // ellipsis; any positive count means the text was cut.
            if (layout.getEllipsisCount(i) > 0) {
                return true;
            }
        }
        return false;
    }

    static final class RoundOutlineProvider extends ViewOutlineProvider {
        final int radius;

        RoundOutlineProvider(int radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // The rounded rectangle covers the view's full bounds from its own origin.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }
}

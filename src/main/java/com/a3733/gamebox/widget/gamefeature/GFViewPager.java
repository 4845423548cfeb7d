/*
 * A ViewPager that sizes its height to the content of the current page rather than to the space it
 * is given. onMeasure measures the child at the current item's index with no height limit and then
 * fixes its own height to that value. refreshHeight requests a new layout so this measurement runs
 * again.
 */
package com.a3733.gamebox.widget.gamefeature;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.util.LogUtil;

@Deprecated
public class GFViewPager extends ViewPager {

    private static final String TAG = GFViewPager.class.getSimpleName();

    public GFViewPager(Context context) {
        this(context, null);
    }

    public GFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(getCurrentItem());
        if (child != null) {
            // UNSPECIFIED lets the child report its full height; for example, a 600px page makes
            // the pager measure EXACTLY 600.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight();
            LogUtil.debug(TAG, "onMeasure -> " + getCurrentItem() + ", " + height);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void refreshHeight() {
        LogUtil.info(TAG, "refreshHeight");
        // Setting the same params again requests a layout, which reruns onMeasure; the cast needs
        // the parent to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (layoutParams != null)
            setLayoutParams(layoutParams);
    }

}

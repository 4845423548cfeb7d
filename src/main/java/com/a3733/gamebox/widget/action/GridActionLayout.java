/*
 * Builds a white grid of image tiles, two per row, from at most eight actions, separated by 1px
 * lines. init must come first: it clears old children, stores the activity every helper uses, and
 * hides the layout when the list is null or empty. layoutActions then fixes itemHeight from the
 * screen width and the first action's scale, which createGridItem and createDivider both size
 * from. Each tile loads its icon and runs its action on click, throttled to one click per second.
 */
package com.a3733.gamebox.widget.action;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GridActionLayout extends LinearLayout {
    private int itemHeight;
    Activity activity;

    /**
     * Code-created instances get full width and wrapped height; the XML constructor keeps the
     * inflated params.
     */
    public GridActionLayout(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public GridActionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private View createGridItem(BeanAction action, int leftMargin, int rightMargin) {
        FrameLayout layout = new FrameLayout(getContext());
        // Width 0 with weight 1 makes the two tiles split the row equally after margins, at the
        // precomputed itemHeight.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, itemHeight, 1);
        lp.leftMargin = leftMargin;
        lp.rightMargin = rightMargin;
        layout.setLayoutParams(lp);
        TypedValue typedValue = new TypedValue();
        // A fresh TypedValue's resourceId is 0, so selectableItemBackground resolves from the
        // activity theme itself; the array must be recycled after reading.
        TypedArray ta = activity.getTheme().obtainStyledAttributes(typedValue.resourceId, new int[]{android.R.attr.selectableItemBackground});
        layout.setForeground(ta.getDrawable(0));
        ta.recycle();
        RxView.clicks(layout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new GridActionClickConsumer(this, action));

        ImageView iv = new ImageView(getContext());
        iv.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadImage(activity, action.getIconUrl(), iv);
        layout.addView(iv);
        return layout;
    }

    private View createDivider(boolean vertical, int margin) {
        View view = new View(getContext());
        LayoutParams lp;
        // When vertical is true this gives a full-width 1px line between rows; when false it gives
        // the 1px column between the two tiles of a row.
        if (vertical) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        } else {
            lp = new LayoutParams(1, itemHeight);
        }
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        view.setLayoutParams(lp);
        view.setBackgroundColor(getResources().getColor(R.color._F6F6F6));
        return view;
    }

    private LinearLayout createRow(BeanAction left, BeanAction right, int gap) {
        LinearLayout row = new LinearLayout(getContext());
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        row.setOrientation(HORIZONTAL);
        // 左
        row.addView(createGridItem(left, gap, 0));
        // 中
        row.addView(createDivider(false, 0));
        // 右
        row.addView(createGridItem(right, 0, gap));
        return row;
    }

    private void layoutActions(List<BeanAction> actions) {
        setBackgroundColor(Color.WHITE);
        int size = actions.size();
        if (size > 8)
            size = 8;
        int[] screenSize = ScreenUtils.getScreenSize(activity);
        int screenWidth = screenSize[0];
        int gap = ScreenUtils.dip2px(5);
        // Subtracts the 1px middle divider and the two outer gaps, then halves with integer
        // division: 1080 px wide with a 15 px gap gives (1080-1-30)/2 = 524.
        double itemWidth = (screenWidth - 1 - gap * 2) / 2;
        // The first action's scale sets the height of every tile; for example, 524 / 2.0 gives
        // 262.
        double scale = actions.get(0).getScale();
        itemHeight = (int) (itemWidth / scale);
        // Building size/2 rows drops an odd last action, so five actions make two rows.
        for (int i = 0; i < size / 2; ++i) {
            addView(createDivider(true, i == 0 ? 0 : gap));
            addView(createRow(actions.get(i * 2), actions.get(i * 2 + 1), gap));
        }
    }

    public void init(Activity activity, List<BeanAction> data) {
        removeAllViews();
        setOrientation(VERTICAL);
        this.activity = activity;
        if (data != null && !data.isEmpty()) {
            setVisibility(VISIBLE);
            layoutActions(data);
        } else {
            setVisibility(GONE);
        }
    }
}

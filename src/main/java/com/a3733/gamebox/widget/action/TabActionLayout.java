/*
 * Lays out a white horizontal row of at most six icon-and-label tabs, each inflated from
 * item_action_tab and sharing the width equally. init clears old tabs, stores the activity, reads
 * the style from the first action only, and hides the row when the list is null or empty.
 * layoutTabs then picks padding and gaps by tab count, and createTabItem builds each tab in that
 * style. Style 0 draws rounded-square icon backgrounds and any other value round ones, each
 * colored from the action's bgColor. Tab clicks are throttled to one per second and run the
 * action.
 */
package com.a3733.gamebox.widget.action;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TabActionLayout extends LinearLayout {
    private int style;
    Activity activity;

    public TabActionLayout(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TabActionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private View createTabItem(BeanAction action, int grap) {
        View tabView = View.inflate(getContext(), R.layout.item_action_tab, null);
        View rlItem = tabView.findViewById(R.id.rlItem);
        ImageView ivIcon = tabView.findViewById(R.id.ivIcon);
        ImageView ivPoint = tabView.findViewById(R.id.ivPoint);
        TextView tvText = tabView.findViewById(R.id.tvText);

        LinearLayout.LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        lp.leftMargin = grap;
        // The small indicator image shows only for action code 1010.
        ivPoint.setVisibility(action.getActionCode() == 1010 ? View.VISIBLE : View.GONE);
        int iconSpace = 0;
        int gapvertical = 0; // 上下间距
        if (style == 0) { // 方形圆角
            int radius = ScreenUtils.dip2px(10);
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{
                    radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
            // Color.parseColor throws IllegalArgumentException when bgColor is not a color it can
            // parse.
            shapeDrawable.getPaint().setColor(Color.parseColor(action.getBgColor()));
            ivIcon.setBackgroundDrawable(shapeDrawable);
            gapvertical = ScreenUtils.dip2px(8);
            iconSpace = ScreenUtils.dip2px(6);
        } else { // 圆形
            int radius = ScreenUtils.dip2px(50);
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
            shapeDrawable.getPaint().setColor(Color.parseColor(action.getBgColor()));
            // Non-zero styles enlarge the icon by 14dp each way and pad it by 9dp, so the image
            // sits inside the colored shape: an icon of 40dp becomes 54dp with a 36dp image area.
            ViewGroup.LayoutParams iconlp = ivIcon.getLayoutParams();
            int offset = ScreenUtils.dip2px(14);
            iconlp.width += offset;
            iconlp.height += offset;
            ivIcon.setLayoutParams(iconlp);
            int padding = ScreenUtils.dip2px(9);
            ivIcon.setPadding(padding, padding, padding, padding);
            ivIcon.setBackgroundDrawable(shapeDrawable);
            tvText.setTextColor(Color.BLACK);
            // Style 3 also removes the label's top margin; the label's parent must be a
            // LinearLayout for this cast to work.
            if (style == 3) {
                LayoutParams tvlp = (LayoutParams) tvText.getLayoutParams();
                tvlp.topMargin = 0;
            }
            iconSpace = ScreenUtils.dip2px(8);
        }
        // gapvertical stays 0 except in style 0.
        lp.topMargin = gapvertical; // 上下间距
        lp.bottomMargin = gapvertical; // 上下间距
        tabView.setLayoutParams(lp);
        // tab内部padding
        tabView.setPadding(0, iconSpace, 0, iconSpace);
        RxView.clicks(rlItem).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new TabActionClickConsumer(this, action));
        ImageLoader.loadImage(activity, action.getIconUrl(), ivIcon);
        tvText.setText(action.getText1());
        return tabView;
    }

    private void layoutTabs(List<BeanAction> actions) {
        setBackgroundColor(Color.WHITE);
        int size = actions.size();
        if (size > 6)
            size = 6;
        int padding;
        int grap;
        // Fewer tabs get roomier spacing: up to four tabs use 10dp side padding and 8dp gaps,
        // while five or six use 8dp and 6dp.
        if (size <= 4) {
            padding = ScreenUtils.dip2px(10);
            grap = ScreenUtils.dip2px(8);
        } else { // > 4
            padding = ScreenUtils.dip2px(8);
            grap = ScreenUtils.dip2px(6);
        }
        setPadding(padding, 0, padding, 0);
        for (int i = 0; i < size; ++i) {
            // Only tabs after the first get a left gap, so five tabs have four 6dp gaps.
            addView(createTabItem(actions.get(i), i == 0 ? 0 : grap));
        }
    }

    public void init(Activity activity, List<BeanAction> data) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        this.activity = activity;
        if (data != null && !data.isEmpty()) {
            style = data.get(0).getStyle();
            setVisibility(VISIBLE);
            layoutTabs(data);
        } else {
            setVisibility(GONE);
        }
    }

}

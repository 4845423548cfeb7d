/*
 * A View filled with the primary color that, once attached to a window, sets its own layout height
 * to the status bar height on API 19 and above, and hides itself on older versions. The three
 * inset callbacks only log and then return View's default result.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import cn.melsavio.libraries.util.StatusBarUtils;
import com.a3733.gamebox.R;

/**
 * 实现一个fake状态栏View，来适配4.4以上沉浸式状态栏
 *
 */
public class FakeStatusBar extends View {

    public FakeStatusBar(Context context) {
        super(context);
        initBackground();

    }

    public FakeStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    public FakeStatusBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBackground();
    }

    /**
     * Called by every constructor, so the bar gets this color however it is created, from code or
     * from XML.
     */
    private void initBackground() {
        setBackgroundResource(R.color.colorPrimary);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        System.out.println("dispatchApplyWindowInsets");
        return super.dispatchApplyWindowInsets(insets);

    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        System.out.println("fitSystemWindows -> " + insets.toString());
        return super.fitSystemWindows(insets);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        System.out.println("onApplyWindowInsets");
        return super.onApplyWindowInsets(insets);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Build.VERSION.SDK_INT >= 19) {
            //获取状态栏高度
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(getResources());
            //动态修改状态栏高度
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // This height replaces any height from XML, and setLayoutParams asks for a new layout
            // pass so the change takes effect.
            layoutParams.height = statusBarHeight;
            setLayoutParams(layoutParams);
        }else {
            // Below API 19 the bar takes no space, because GONE leaves it out of layout.
            setVisibility(GONE);
        }
    }
}

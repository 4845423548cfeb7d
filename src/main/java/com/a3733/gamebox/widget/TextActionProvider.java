package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.view.ActionProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.melsavio.libraries.util.ScreenUtils;

/**
 * 菜单带文字
 */
public class TextActionProvider extends ActionProvider {

    private TextView menuText;
    /** Holds the text so that it can have margins inside the menu bar. */
    private FrameLayout container;

    /**
     * Padding is 20dp horizontally and 10dp vertically. The icon gap is a third of 10dp in integer
     * pixels, for example 30px gives 10px.
     */
    public TextActionProvider(Context context) {
        super(context);

        int txtPx = ScreenUtils.dp2px(10);

        menuText = new TextView(context);
        menuText.setText("菜单");
        menuText.setTextColor(0xFFFFFFFF);
        menuText.setTextSize(14);
        menuText.setPadding(txtPx * 2, txtPx, txtPx * 2, txtPx);
        menuText.setCompoundDrawablePadding(txtPx / 3);

        container = new FrameLayout(context);
        container.addView(menuText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER_VERTICAL));
    }

    /**
     * Always returns the same view (the text in its holder), so the setters below act on the view
     * already in the menu.
     */
    @Override
    public View onCreateActionView() {
        return container;
    }

    /** Margins of the text inside the menu bar, in px. */
    public void setMargin(int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) menuText.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        menuText.setLayoutParams(lp);
    }

    /** Padding of the text, in px. */
    public void setPadding(int left, int top, int right, int bottom) {
        menuText.setPadding(left, top, right, bottom);
    }

    /** Background drawn behind the text (e.g. a button shape). */
    public void setBackgroundResource(@DrawableRes int res) {
        menuText.setBackgroundResource(res);
    }

    public void setIconRes(@DrawableRes int res) {
        Drawable drawable = menuText.getResources().getDrawable(res);
        int px = ScreenUtils.dp2px(14);
        // Scales the icon to 14dp high and keeps its aspect ratio. Dividing in float avoids
        // integer truncation. Example: a 48x24 icon at 42px high is 84px wide.
        drawable.setBounds(0, 0, (int) ((float) drawable.getIntrinsicWidth()
                / drawable.getIntrinsicHeight() * px), px);
        menuText.setCompoundDrawables(drawable, null, null, null);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        menuText.setOnClickListener(onClickListener);
    }

    public void setText(String text) {
        menuText.setText(text);
    }

    public void setTextColor(int color) {
        menuText.setTextColor(color);
    }

    public void setTextSize(int textSize) {
        menuText.setTextSize(textSize);
    }
}

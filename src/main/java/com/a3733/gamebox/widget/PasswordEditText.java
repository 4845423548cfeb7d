/*
 * A password field that masks input by default, limits it to 25 characters and swallows every text
 * context-menu action. It draws an eye icon in its right padding, and a tap on that icon switches
 * between masked and plain text. onDraw recomputes the icon's touch rectangle on each draw, and
 * onTouchEvent reads that same rectangle, so taps reach the icon only after the view has drawn
 * once.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.a3733.gamebox.R;

import cn.melsavio.libraries.util.ScreenUtils;

public class PasswordEditText extends AppCompatEditText {

    /**
     * Drawn size of the icon; iconAreaSize is the side of the square touch area that holds it,
     * anchored to the right edge.
     */
    private int iconWidth = ScreenUtils.dp2px(17);
    private int iconHeight = ScreenUtils.dp2px(10);
    private int iconAreaSize = ScreenUtils.dp2px(30);

    /**
     * False means masked; onDraw shows hideIcon while masked and showIcon while the text is plain.
     */
    private boolean passwordVisible;
    private Drawable showIcon, hideIcon;
    /**
     * Touch area written by onDraw. It stays empty until the first draw, so contains() returns
     * false for every tap before then.
     */
    private Rect iconBounds;

    public PasswordEditText(Context context) {
        super(context);
        initView();
    }

    public PasswordEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PasswordEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        passwordVisible = false;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        // The 50dp right padding keeps the text clear of the 30dp icon area drawn at the right
        // edge.
        setPadding(ScreenUtils.dp2px(3), 0, ScreenUtils.dp2px(50), 0);
        setTransformationMethod(PasswordTransformationMethod.getInstance());

        showIcon = getResources().getDrawable(R.mipmap.icon_pwd_show);
        hideIcon = getResources().getDrawable(R.mipmap.icon_pwd_hide);

        iconBounds = new Rect();
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // 禁止使用剪切或者复制
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Consuming the DOWN inside the icon keeps the gesture in this view so the
                // matching UP arrives here, and the text field's own handling of that press is
                // skipped.
                if (iconBounds.contains((int) event.getX(), (int) event.getY())) {
                    return true;
                }
            }
            break;
            case MotionEvent.ACTION_UP: {
                // The toggle runs on UP only, and only if the finger is still inside the icon area
                // when it lifts.
                if (iconBounds.contains((int) event.getX(), (int) event.getY())) {
                    togglePasswordVisibility();
                    return true;
                }
            }
            break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        super.onDraw(canvas);

        // Example: w=300, h=40 and a 30px area give left 270, top 5, right 300, bottom 35. A view
        // shorter than the area gets top 0 and bottom h, so the area spans the full height.
        iconBounds.left = w - iconAreaSize;
        iconBounds.top = h < iconAreaSize? 0 : (h - iconAreaSize) / 2;
        iconBounds.right = iconBounds.left + iconAreaSize;
        iconBounds.bottom = h < iconAreaSize? h : (iconBounds.top + iconAreaSize);

        // Both drawables get the same bounds, centred in the touch area; with the example above
        // and a 17x10 px icon, left is 270+(30-17)/2=276 and top is 5+(30-10)/2=15.
        showIcon.setBounds(iconBounds.left + (iconAreaSize - iconWidth) / 2, iconBounds.top + (iconBounds.height() - iconHeight) / 2,
                iconBounds.left + (iconAreaSize - iconWidth) / 2 + iconWidth, iconBounds.top + (iconBounds.height() - iconHeight) / 2 + iconHeight);

        hideIcon.setBounds(iconBounds.left + (iconAreaSize - iconWidth) / 2, iconBounds.top + (iconBounds.height() - iconHeight) / 2,
                iconBounds.left + (iconAreaSize - iconWidth) / 2 + iconWidth, iconBounds.top + (iconBounds.height() - iconHeight) / 2 + iconHeight);

        (passwordVisible ? showIcon : hideIcon).draw(canvas);

    }

    private void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        // A null transformation shows the raw text; the cursor is then put after the last
        // character.
        setTransformationMethod(passwordVisible ? null : PasswordTransformationMethod.getInstance());
        setSelection(getText().length());
    }

}

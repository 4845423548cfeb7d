package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;

/**
 * One picture of a {@link NineView}; dims itself while pressed so a tap is visible.
 */
public class NineViewWrapper extends AppCompatImageView {

    private static final int PRESSED_MASK = 0x33000000;

    public NineViewWrapper(Context context) {
        super(context);
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isPressed()) {
            canvas.drawColor(PRESSED_MASK);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }
}

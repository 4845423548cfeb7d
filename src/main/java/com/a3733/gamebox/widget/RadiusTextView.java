package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView on a solid background with rounded corners (buttons, tags, badges). The background
 * color comes from {@link #setBackgroundColor} (or a plain color background set in the layout);
 * the corners from {@link #setRadius}. Disabled, the background is drawn half transparent.
 */
public class RadiusTextView extends AppCompatTextView {

    private GradientDrawable shape;
    private int backgroundColor;
    private final float[] radii = new float[8];

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable bg = getBackground();
        if (bg instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) bg).getColor();
            applyShape();
        }
    }

    /** Same radius, in px, for all four corners. */
    public void setRadius(float radius) {
        setRadius(radius, radius, radius, radius);
    }

    /** Corner radii in px: top-left, top-right, bottom-right, bottom-left. */
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        applyShape();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        applyShape();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (shape != null) {
            shape.setAlpha(enabled ? 255 : 128);
        }
    }

    private void applyShape() {
        if (shape == null) {
            shape = new GradientDrawable();
        }
        shape.setColor(backgroundColor);
        shape.setCornerRadii(radii.clone());
        shape.setAlpha(isEnabled() ? 255 : 128);
        setBackgroundDrawable(shape);
    }
}

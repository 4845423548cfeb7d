package com.a3733.gamebox.util;

import android.graphics.drawable.GradientDrawable;

/**
 * Backgrounds made in code: rounded rectangles and top-to-bottom gradients.
 */
public class DrawableUtil {

    /**
     * A solid rectangle with the same radius (px) at every corner.
     */
    public static GradientDrawable createRoundDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable getRoundDrawable(int color, int radius) {
        return createRoundDrawable(color, radius);
    }

    /**
     * A solid rectangle with its own radius (px) per corner.
     */
    public static GradientDrawable createCornerDrawable(int color, float leftTop, float leftBottom,
                                                        float rightTop, float rightBottom) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(radii(leftTop, rightTop, rightBottom, leftBottom));
        return drawable;
    }

    /**
     * A top-to-bottom gradient through the given colours.
     */
    public static GradientDrawable createGradientDrawable(int... colors) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }

    /**
     * A top-to-bottom gradient from startColor to endColor with its own radius (px) per corner.
     */
    public static GradientDrawable createGradientDrawable(int startColor, int endColor, float leftTop,
                                                          float rightTop, float rightBottom, float leftBottom) {
        GradientDrawable drawable = createGradientDrawable(startColor, endColor);
        drawable.setCornerRadii(radii(leftTop, rightTop, rightBottom, leftBottom));
        return drawable;
    }

    public static GradientDrawable createCornerGradientDrawable(int startColor, int endColor, float leftTop,
                                                                float rightTop, float rightBottom, float leftBottom) {
        return createGradientDrawable(startColor, endColor, leftTop, rightTop, rightBottom, leftBottom);
    }

    private static float[] radii(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        return new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
    }
}

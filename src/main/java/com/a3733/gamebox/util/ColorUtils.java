package com.a3733.gamebox.util;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Checks on the colour strings ("#RRGGBB", "#AARRGGBB", names) that the server sends.
 */
public class ColorUtils {

    /**
     * True when Color.parseColor accepts the string.
     */
    public static boolean isValidColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static boolean isColor(String color) {
        return isValidColor(color);
    }
}

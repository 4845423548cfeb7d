package com.a3733.gamebox.cyan.util;

import android.text.TextUtils;

/**
 * String checks for server data, where a missing value may also arrive as the text "null".
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    /** True for null, empty or blank text and for the literal "null". */
    public static boolean a(String s) {
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }

    public static boolean isBlankOrNull(String s) {
        return a(s);
    }
}

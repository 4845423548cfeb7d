package cn.melsavio.libraries.util;

import android.text.Spanned;

/**
 * Turns server HTML snippets into styled text for TextViews.
 */
public class SpanUtil {

    /**
     * Null or empty text gives an empty Spanned.
     */
    public static Spanned toSpanned(String html) {
        return FormatUtils.fromHtml(html);
    }
}

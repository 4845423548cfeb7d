package com.a3733.gamebox.cyan.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * Builds the displayed text of a comment: emoji characters are drawn a little larger than the text
 * around them so they stay readable at small comment sizes.
 */
public class EmojiSpanHelper {

    private static final float EMOJI_SCALE = 1.2f;

    public static SpannableString build(String text, Context context) {
        SpannableString ss = new SpannableString(text == null ? "" : text);
        String s = ss.toString();
        int i = 0;
        while (i < s.length()) {
            int cp = s.codePointAt(i);
            int len = Character.charCount(cp);
            if (EmojiUtils.isEmoji(cp)) {
                int end = i + len;
                // keep joined sequences (ZWJ, variation selectors) in one span
                while (end < s.length() && EmojiUtils.isEmoji(s.codePointAt(end))) {
                    end += Character.charCount(s.codePointAt(end));
                }
                ss.setSpan(new RelativeSizeSpan(EMOJI_SCALE), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                i = end;
            } else {
                i += len;
            }
        }
        return ss;
    }
}

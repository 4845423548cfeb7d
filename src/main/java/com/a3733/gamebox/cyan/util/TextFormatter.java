package com.a3733.gamebox.cyan.util;

import com.a3733.gamebox.cyan.emoji.EmojiUtils;

import java.util.Locale;

/**
 * Prepares comment text for sending: each emoji becomes an [emoji:XXXX] token holding its UTF-16
 * units in hex (e.g. U+1F600 becomes [emoji:d83dde00]), the form CommentRenderer turns back into
 * emoji. Leading and trailing blanks are dropped.
 */
public class TextFormatter {

    public static String format(String text) {
        if (text == null) return "";
        String s = text.trim();
        StringBuilder sb = new StringBuilder(s.length());
        int i = 0;
        while (i < s.length()) {
            int cp = s.codePointAt(i);
            int len = Character.charCount(cp);
            if (EmojiUtils.isEmoji(cp) && cp != 0x200D && cp != 0xFE0F) {
                sb.append("[emoji:");
                for (int k = i; k < i + len; k++) {
                    sb.append(String.format(Locale.US, "%04x", (int) s.charAt(k)));
                }
                sb.append(']');
            } else if (cp != 0x200D && cp != 0xFE0F) {
                sb.append(s, i, i + len);
            }
            i += len;
        }
        return sb.toString();
    }
}

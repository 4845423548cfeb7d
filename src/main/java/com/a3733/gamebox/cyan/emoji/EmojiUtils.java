package com.a3733.gamebox.cyan.emoji;

/**
 * Emoji text helpers: turns escaped UTF-16 units ("\\ud83d\\ude00") back into characters and
 * tells which code points count as emoji.
 */
public class EmojiUtils {

    /**
     * Replaces every "\\uXXXX" escape with its character; other text is kept as it is.
     */
    public static String decodeUnicode(String escaped) {
        if (escaped == null) return "";
        StringBuilder sb = new StringBuilder(escaped.length());
        int i = 0;
        int n = escaped.length();
        while (i < n) {
            char c = escaped.charAt(i);
            if (c == '\\' && i + 5 < n && escaped.charAt(i + 1) == 'u' && isHex(escaped, i + 2, 4)) {
                sb.append((char) Integer.parseInt(escaped.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    private static boolean isHex(String s, int start, int len) {
        if (start + len > s.length()) return false;
        for (int i = start; i < start + len; i++) {
            if (Character.digit(s.charAt(i), 16) < 0) return false;
        }
        return true;
    }

    /** True for code points drawn as emoji (pictographs, symbols, dingbats, flags). */
    public static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x00A9 || codePoint == 0x00AE
                || codePoint == 0x203C || codePoint == 0x2049
                || codePoint == 0x3030 || codePoint == 0x303D
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }
}

/*
 * Turns raw numbers into short display strings: byte sizes with B to TB units, counts scaled to 万
 * and 亿, decimals to two places, and HTML into Spanned text. Each call creates its own
 * DecimalFormat without grouping. String inputs go through parseInt, which maps any text it can't
 * parse to 0.
 */
package cn.melsavio.libraries.util;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import java.text.DecimalFormat;

public class FormatUtils {

    public static int parseInt(String str) {
        try {
            // Null text, text that is not a number and values beyond int range all throw
            // NumberFormatException and give 0.
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 格式化文件大小
     *
     * @param fileSize  original file size
     * @return
     */
    public static String formatFileSize(double fileSize) {
        // Negative sizes are shown as 0B.
        if (fileSize < 0) fileSize = 0;

        DecimalFormat df = new DecimalFormat();
        // No grouping separator: 1023 bytes read "1023B", not "1,023B".
        df.setGroupingUsed(false);
        String wordPattern = "B";
        // Decimals grow with the unit: none for B and KB, one for MB, two for GB and TB, with
        // DecimalFormat's half-even rounding; 1600 bytes is 1.5625 KB and shows "2KB", and 1572864
        // bytes shows "1.5MB".
        df.setMaximumFractionDigits(0);
        if (fileSize >= 1024) {
            fileSize = fileSize / 1024;
            wordPattern = "KB";
            if (fileSize >= 1024) {
                fileSize = fileSize / 1024;
                wordPattern = "MB";

                df.setMaximumFractionDigits(1);
                if (fileSize >= 1024) {
                    fileSize = fileSize / 1024;
                    wordPattern = "GB";

                    df.setMaximumFractionDigits(2);
                    // TB is the last unit, so larger sizes show as more TB.
                    if (fileSize >= 1024) {
                        fileSize = fileSize / 1024;
                        wordPattern = "TB";
                    }
                }
            }
        }
        return df.format(fileSize) + wordPattern;
    }

    /**
     * 计算以万为单位的计数值
     *
     * @param count  original number
     * @return converted string
     */
    public static String formatCount(double count) {
        if (count < 0) count = 0;

        DecimalFormat df = new DecimalFormat();
        df.setGroupingUsed(false);
        String wordPattern = "";
        df.setMaximumFractionDigits(0);
        // Example: 123456 becomes 12.3456 and shows "12.3万"; 1500000000 is divided by 10000 twice
        // to 15 and shows "15亿".
        if (count >= 10000) {
            count = count / 10000;
            wordPattern = "万";

            df.setMaximumFractionDigits(1);
            if (count >= 10000) {
                count = count / 10000;
                wordPattern = "亿";
            }
        }

        return df.format(count) + wordPattern;
    }

    /**
     * 计算以万为单位的计数值
     * @param count  original number
     * @return converted string
     */
    public static String formatCountFromString(String count) {
        // Because parseInt is used, text beyond int range or not a number gives "0".
        return formatCount(parseInt(count));
    }

    /**
     * 将Html格式的字符串转换成Spanned对象
     * @param source   html
     * @return         converted one
     */
    public static Spanned fromHtml(String source) {
        // Null or empty HTML gives an empty Spanned instead of a null result.
        if (TextUtils.isEmpty(source)) {
            return new SpannedString("");
        }
        return Html.fromHtml(source);
    }
    public static String formatCount(String count) {
        return formatCountFromString(count);
    }

    public static String formatNumber(String count) {
        return formatCountFromString(count);
    }

    public static String formatSize(long size) {
        return formatFileSize(size);
    }

    /**
     * Two decimals at most, without grouping; e.g. 45.678 gives "45.68" and 3.0 gives "3".
     */
    public static String formatDecimal(double value) {
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setGroupingUsed(false);
        return df.format(value);
    }

}

/*
 * Formats and parses dates with SimpleDateFormat patterns, turns epoch timestamps in seconds or
 * milliseconds into Timestamp objects, and builds relative ("3 minutes ago") and countdown text.
 * Numeric timestamps pass through toTimestamp, which guesses the unit from the digit count, and
 * then through formatDate. Relative text goes from formatFuzzyTime or formatFuzzyDate to
 * formatFuzzyOffset, which picks a plural string resource. Many public methods and constants are
 * aliases of these. Every call builds its own SimpleDateFormat, so no formatter is shared between
 * threads.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.content.res.Resources;

import cn.melsavio.libraries.R;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /**
     * Public and mutable, unlike the final constants below.
     */
    public static String dateFormat = "yyyy-MM-dd";
    public static String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    public static String dateTimeAmPmFormat = "MMM dd, yyyy hh:mm:ss aa";
    public static String shortDateTimeFormat = "yyyy-MM-dd HH:mm";
    public static String monthDayTimeFormat = "MM-dd HH:mm";
    public static String timeFormat = "HH:mm";
    public static String compactDateTimeFormat = "yyyyMMddHHmmss";
    public static String chineseMonthDayFormat = "MM月dd日";
    /**
     * These three % patterns use strftime codes, not SimpleDateFormat letters, so they do not suit
     * formatDate or parseDate.
     */
    public static String fileTimeFormat = "%Y%m%d_%H%M%S";
    public static String strftimeDateTimeFormat = "%Y-%m-%d %H:%M:%S";
    public static String strftimeShortFormat = "%m-%d %H:%M:%S";

    /** Date only, e.g. 2020-05-01. */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Aliases of DATE_FORMAT, all with the same pattern.
     */
    public static final String DATE_PATTERN = DATE_FORMAT;
    public static final String DATE_FORMAT_PATTERN = DATE_FORMAT;
    public static final String FORMAT_DATE = DATE_FORMAT;
    /** Date and time to the minute, e.g. 2020-05-01 08:30; the usual list format. */
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * Aliases of DEFAULT_FORMAT.
     */
    public static final String DEFAULT_PATTERN = DEFAULT_FORMAT;
    public static final String PATTERN = DEFAULT_FORMAT;
    public static final String DATE_TIME_FORMAT = DEFAULT_FORMAT;
    public static final String DATE_TIME_PATTERN = DEFAULT_FORMAT;
    public static final String FORMAT_DATETIME = DEFAULT_FORMAT;
    /** Month, day and time, e.g. 05-01 08:30. */
    public static final String TIME_FORMAT = "MM-dd HH:mm";
    public static final String FORMAT_TIME = TIME_FORMAT;
    /** Release day, e.g. 05月01日. */
    public static final String FORMAT_RELEASE_TIME = "MM月dd日";

    /**
     * 时间戳转化为制定格式的字符串形式
     *
     * @param dateTime Timestamp.
     * @param formatStr e.g., "yyyy-MM-dd", "yyyy-MM-dd HH:mm"
     * @return String, such as "2010-05-01" etc.
     */
    static public String formatTimestamp(long dateTime, String formatStr){
        // The unit is guessed by toTimestamp: a 10-digit value such as 1588291200 is read as
        // seconds, and a 13-digit one as milliseconds.
        return formatDate(toTimestamp(dateTime), formatStr);
    }

    /**
     * 模糊时间
     * 不足15秒显示为“刚刚”或“马上”;
     * 其余按秒、分钟、小时、天、周、月、年取整，分别显示为“…前”或“…后”
     *
     * @param ctx 上下文
     * @param offset 偏离秒数
     * @return 转化后的时间
     */
    public static String formatFuzzyOffset(Context ctx, int offset) {
        // The sign only chooses "later" or "ago"; the magnitude chooses the unit.
        int value = Math.abs(offset);
        Resources resources = ctx.getResources();
        // Units are chosen by thresholds in seconds, and integer division truncates: offset -150
        // gives value 150, which is under 3600, so 150/60 = 2 and the text is "2 minutes ago".
        if (value < 15) {
            if (offset > 0) {
                return resources.getString(R.string.fuzzydatetime_at_once);
            }
            return resources.getString(R.string.fuzzydatetime_just_now);
        } else if (value < 60) {
            if (offset > 0) {
                // The count is passed twice: once to select the plural form and once as the format
                // argument.
                return resources.getQuantityString(R.plurals.fuzzydatetime_seconds_later, value, value);
            }
            return resources.getQuantityString(R.plurals.fuzzydatetime_seconds_ago, value, value);
        } else if (value < 60 * 60) {
            if (offset > 0) {
                return resources.getQuantityString(R.plurals.fuzzydatetime_minutes_later, value / 60, value / 60);
            }
            return resources.getQuantityString(R.plurals.fuzzydatetime_minutes_ago, value / 60, value / 60);
        } else if (value < 60 * 60 * 24) {
            if (offset > 0) {
                return resources.getQuantityString(R.plurals.fuzzydatetime_hours_later, value / 3600, value / 3600);
            }
            return resources.getQuantityString(R.plurals.fuzzydatetime_hours_ago, value / 3600, value / 3600);
        } else if (value < 60 * 60 * 24 * 7) {
            if (offset > 0) {
                return resources.getQuantityString(R.plurals.fuzzydatetime_days_later, value / (3600 * 24), value / (3600 * 24));
            } else {
                return resources.getQuantityString(R.plurals.fuzzydatetime_days_ago, value / (3600 * 24), value / (3600 * 24));
            }
        } else if (value < 60 * 60 * 24 * 7 * 4) {
            if (offset > 0) {
                return resources.getQuantityString(R.plurals.fuzzydatetime_weeks_later, value / (3600 * 24 * 7), value / (3600 * 24 * 7));
            } else {
                return resources.getQuantityString(R.plurals.fuzzydatetime_weeks_ago, value / (3600 * 24 * 7), value / (3600 * 24 * 7));
            }
        } else if (value < 60 * 60 * 24 * 7 * 4 * 12) {
            if (offset > 0) {
                return resources.getQuantityString(R.plurals.fuzzydatetime_months_later, value / (3600 * 24 * 7 * 4), value / (3600 * 24 * 7 * 4));
            } else {
                return resources.getQuantityString(R.plurals.fuzzydatetime_months_ago, value / (3600 * 24 * 7 * 4), value / (3600 * 24 * 7 * 4));
            }
        } else {
            // Example: 400 days ago is 34560000 s, which is at least 29030400, and
            // 34560000/29030400 = 1, so the text is "1 year ago".
            if (offset > 0) {
                return resources.getQuantityString(R.plurals.fuzzydatetime_years_later, value / (3600 * 24 * 7 * 4 * 12), value / (3600 * 24 * 7 * 4 * 12));
            } else {
                return resources.getQuantityString(R.plurals.fuzzydatetime_years_ago, value / (3600 * 24 * 7 * 4 * 12), value / (3600 * 24 * 7 * 4 * 12));
            }
        }
    }

    public static String formatFuzzyTime(Context ctx, long timestamp){
        // The timestamp may be in seconds or milliseconds; see toTimestamp.
        return formatFuzzyDate(ctx, toTimestamp(timestamp));
    }

    /**
     * 模糊时间
     * 不足15秒显示为“刚刚”或“马上”;
     * 其余按秒、分钟、小时、天、周、月、年取整，分别显示为“…前”或“…后”
     *
     * @param ctx  上下文
     * @param date 时间
     * @return 转化后的时间
     */
    static public String formatFuzzyDate(Context ctx, Date date) {
        // A null date gives an empty string.
        if(date == null) return "";

        // Both times are cut to whole seconds before subtracting, so a positive offset means a
        // future date.
        int offset = (int) (date.getTime() / 1000) - (int) (Calendar.getInstance().getTimeInMillis() / 1000);

        return formatFuzzyOffset(ctx, offset);
    }

    /**
     * 将当前日期根据格式转换为字符串形式
     *
     * @param formatStr 输入的格式
     * @return String 当前日期.
     */
    public static String formatNow(String formatStr) {
        // Uses the default locale, like formatDate(Date, String).
        return new SimpleDateFormat(formatStr).format(new Date());
    }

    /**
     * 将指定日期根据格式转换为字符串形式
     * @param date Date
     * @param formatStr 输入的格式
     * @return java.lang.String   日期的形式
     */
    public static String formatDate(Date date, String formatStr) {
        return formatDate(date, formatStr, Locale.getDefault());
    }

    /**
     * 将指定日期根据格式转换为字符串形式
     *
     * @param date Date
     * @param formatStr 输入的格式
     * @param locale Locale
     * @return java.lang.String   日期的形式
     */
    public static String formatDate(Date date, String formatStr, Locale locale) {
        // Locale affects month and AM/PM names, as in dateTimeAmPmFormat.
        SimpleDateFormat format = new SimpleDateFormat(formatStr, locale);
        return format.format(date);
    }

    /**
     * 时间戳转换成指定java.sql.Timestamp对象
     *
     * @param dateTime
     * @return
     */
    public static Timestamp toTimestamp(long dateTime){

        // 不超过10位视为秒级时间戳，转换为毫秒
        if (String.valueOf(dateTime).length() <= 10) {
            // Example: 1588291200 has 10 digits and becomes 1588291200000 ms, while a 13-digit
            // millisecond value is kept.
            dateTime *= 1000;
        }
        // Timestamp is a Date subclass, so the result can go straight to formatDate.
        Timestamp retTimestamp = new Timestamp(dateTime);

        return retTimestamp;
    }

    /**
     * 指定字符串解析成指定格式的java.util.Date对象
     *
     * @param dateString
     * @param formatStr
     * @return
     */
    static public Date parseDate(String dateString, String formatStr){
        return parseDate(dateString, formatStr, Locale.getDefault());
    }

    /**
     * 指定字符串解析成指定格式的java.util.Date对象
     *
     * @param dateString
     * @param formatStr
     * @return
     */
    public static Date parseDate(String dateString, String formatStr, Locale locale){
        // SimpleDateFormat is lenient by default and parse may stop before the end of the text, so
        // out-of-range fields roll over and trailing text is ignored.
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatStr, locale);
        try{
            // On failure this returns null, so a string that doesn't fit the pattern gives no date.
            return dateFormat.parse(dateString);

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Formats a timestamp in seconds or milliseconds (see toTimestamp) with the pattern.
     */
    public static String format(long time, String pattern) {
        return formatTimestamp(time, pattern);
    }

    /**
     * As format(long, String) for a timestamp given as text; text that is not a number is returned
     * as it is, null gives "".
     */
    public static String format(String time, String pattern) {
        if (time == null) return "";
        try {
            // Surrounding whitespace is trimmed; "1588291200" is then read as seconds.
            return formatTimestamp(Long.parseLong(time.trim()), pattern);
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "yesterday", comes back unchanged.
            return time;
        }
    }

    public static String formatTime(long time, String pattern) {
        return format(time, pattern);
    }

    public static String formatTime(String time, String pattern) {
        return format(time, pattern);
    }

    public static String formatDate(long time, String pattern) {
        return format(time, pattern);
    }

    public static String formatDate(String time, String pattern) {
        return format(time, pattern);
    }

    /**
     * "3分钟前"-style text for a timestamp in seconds or milliseconds.
     */
    public static String friendlyTime(Context ctx, long time) {
        return formatFuzzyTime(ctx, time);
    }

    public static String friendlyTime(Context ctx, String time) {
        // Any exception, including the null case when trim fails, ends in the catch, which gives
        // "" for null and the text as it is otherwise.
        try {
            return formatFuzzyTime(ctx, Long.parseLong(time.trim()));
        } catch (Exception e) {
            return time == null ? "" : time;
        }
    }

    public static String formatTime(Context ctx, long time) {
        return formatFuzzyTime(ctx, time);
    }

    public static String getFriendlyTime(Context ctx, long time) {
        return formatFuzzyTime(ctx, time);
    }

    public static String format(Context ctx, Date date) {
        return formatFuzzyDate(ctx, date);
    }

    /**
     * Remaining time of a countdown in seconds: "HH:mm:ss", with "N天" in front from one day on;
     * negative counts show as 00:00:00.
     */
    public static String formatCountdown(Context ctx, long seconds) {
        // A negative count shows as 00:00:00.
        if (seconds < 0) seconds = 0;
        // Example: 90061 s gives days 1, hours 3661/3600 = 1, minutes 61/60 = 1 and seconds 1, so
        // the result is "1天01:01:01".
        long days = seconds / 86400;
        long hours = (seconds % 86400) / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        // Hours stay below 24, because whole days are taken out first.
        String hms = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        return days > 0 ? days + "天" + hms : hms;
    }
}

/*
 * Converts between epoch milliseconds, Date, Calendar and formatted text, and computes day, hour,
 * week, month and year boundaries. Each format call builds its own formatter through getFormatter
 * with the default locale and time zone. Millisecond values given as text go through parseLong,
 * which turns null or non-numeric text into null, and format then turns that into "". The boundary
 * helpers build on dayStart, which truncates a time to local midnight; getChineseShow compares
 * against today's start and this year's start to pick its form.
 */
package com.sytevio.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time helpers. Times are epoch milliseconds in the default time zone; a null or
 * unparsable input gives "" (text) or 0 (numbers).
 */
public class TimeUtils {

    public static TimeZone getDefaultTimeZone() {
        return TimeZone.getDefault();
    }

    public static Locale getDefaultLocale() {
        return Locale.getDefault();
    }

    /**
     * A new SimpleDateFormat is built on every call, so no formatter object is shared between
     * threads, and a change of the default zone or locale takes effect on the next call.
     */
    public static DateFormat getFormatter(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, getDefaultLocale());
        format.setTimeZone(getDefaultTimeZone());
        return format;
    }

    /**
     * Null is the only input that gives ""; 0 is formatted as the epoch instant in local time.
     */
    private static String format(Long time, String pattern) {
        if (time == null) {
            return "";
        }
        return getFormatter(pattern).format(new Date(time));
    }

    /**
     * Trimming first lets " 42 " parse as 42; empty, decimal or non-digit text gives null, which
     * format then turns into "".
     */
    private static Long parseLong(String time) {
        if (time == null) {
            return null;
        }
        try {
            return Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Current time in milliseconds. */
    public static Long getLongTime() {
        return System.currentTimeMillis();
    }

    public static int getCurYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int getCurMonth() {
        // Calendar.MONTH counts from 0 for January, hence the + 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    // ---- millis -> text ----

    public static String getDateYMD(Long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String getDateYMDFromLong(Long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String getDateYMDHM(Long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String getDateYMDChineseFromLong(Long time) {
        return format(time, "yyyy年MM月dd日");
    }

    public static String getDateMDChineseFromLong(Long time) {
        return format(time, "MM月dd日");
    }

    public static String getDateFromLong(Long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getDateFromFormat(String pattern, long time) {
        // The primitive time is boxed on its way into format, so these long overloads never return
        // the empty text.
        return format(time, pattern);
    }

    public static String stampToString(long time, String pattern) {
        return format(time, pattern);
    }

    public static String getTimeStrFromPattern(Long time, String pattern) {
        return format(time, pattern);
    }

    public static String getDateYear(Long time) {
        return format(time, "yyyy");
    }

    public static String getDateMonth(Long time) {
        return format(time, "MM");
    }

    public static String getDateDay(Long time) {
        return format(time, "dd");
    }

    public static String getDateYM(Long time) {
        return format(time, "yyyy-MM");
    }

    public static String getTimeHM(Long time) {
        return format(time, "HH:mm");
    }

    public static String getDateHM(Long time) {
        return format(time, "HH:mm");
    }

    public static String getDateHMFromLong(Long time) {
        return format(time, "HH:mm");
    }

    public static String getDateHMS(Long time) {
        return format(time, "HH:mm:ss");
    }

    public static String getTimeFromLong(Long time) {
        return format(time, "HH:mm");
    }

    public static String getDateMDHMFromLong(Long time) {
        return format(time, "MM-dd HH:mm");
    }

    public static String getDateMDEFromLong(Long time) {
        // E is the short weekday name in the default locale, so the text varies with the device
        // language.
        return format(time, "MM-dd E");
    }

    /** The time is given as a string of milliseconds. */
    public static String getDateMDHM(String time) {
        return format(parseLong(time), "MM-dd HH:mm");
    }

    public static String getDateMDHM(Long time) {
        return format(time, "MM-dd HH:mm");
    }

    public static String getTimeYMD(String time) {
        return format(parseLong(time), "yyyy-MM-dd");
    }

    public static String getTimeM_D(String time) {
        return format(parseLong(time), "MM-dd");
    }

    public static String getTimeMD(String time) {
        return format(parseLong(time), "MM-dd");
    }

    public static String getDateTimeShort(String time) {
        return format(parseLong(time), "yyyy-MM-dd HH:mm");
    }

    public static String getBirthdayYMD(String time) {
        Long value = parseLong(time);
        // Text that is not a whole number of milliseconds is returned as it came, so a birthday
        // already sent as text is shown unchanged; null gives "".
        return value == null ? (time == null ? "" : time) : format(value, "yyyy-MM-dd");
    }

    public static String getTime(Date date) {
        return date == null ? "" : getFormatter("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static String getTimeHms(Date date) {
        return date == null ? "" : getFormatter("HH:mm:ss").format(date);
    }

    public static String getTimeYMDHM(Date date) {
        return date == null ? "" : getFormatter("yyyy-MM-dd HH:mm").format(date);
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getTime() {
        return getTime(new Date());
    }

    /** Today as "yyyy-MM-dd". */
    public static String getDate() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    public static String getToDay() {
        return getDate();
    }

    /** A name for a file made now: "yyyyMMddHHmmss". */
    public static String getFileSaveTime() {
        return format(System.currentTimeMillis(), "yyyyMMddHHmmss");
    }

    public static String dateFormat(Date date, String pattern) {
        return date == null ? "" : getFormatter(pattern).format(date);
    }

    public static String dateFormat(Calendar calendar, String pattern) {
        return calendar == null ? "" : dateFormat(calendar.getTime(), pattern);
    }

    /** Parses a date with the given format and returns its milliseconds as text. */
    public static String dateToStamp(String date, SimpleDateFormat format) {
        try {
            // Any failure, including a null date, gives "". DateFormat.parse reads from the start
            // and may stop before the end, so trailing text after a match is ignored.
            return String.valueOf(format.parse(date).getTime());
        } catch (Exception e) {
            return "";
        }
    }

    /** Today/yesterday aware text: "HH:mm" today, "昨天 HH:mm", else "MM-dd HH:mm" (year shown if not this year). */
    public static String getDisplayDateShow(String time) {
        return getChineseShow(time, true);
    }

    /**
     * Chooses the form by where the time falls: at or after today's midnight, in the 24 hours
     * before it, since 1 January this year, or earlier. With showTime true, 09:05 today gives
     * "09:05" and 22:10 yesterday gives "昨天 22:10"; with it false, today gives "今天". Non-numeric
     * text comes back unchanged, and null comes back as "".
     */
    public static String getChineseShow(String time, boolean showTime) {
        Long value = parseLong(time);
        if (value == null) {
            return time == null ? "" : time;
        }
        long dayStart = getDayStart();
        String hm = showTime ? " " + format(value, "HH:mm") : "";
        if (value >= dayStart) {
            return showTime ? format(value, "HH:mm") : "今天";
        } else if (value >= dayStart - 24L * 60 * 60 * 1000) {
            // When showTime is false, hm is empty, so this branch and the two below return "昨天" or
            // a bare date.
            return "昨天" + hm;
        } else if (value >= getYearStart()) {
            return format(value, "MM-dd") + hm;
        }
        // Anything before the start of this year gets the year in front.
        return format(value, "yyyy-MM-dd") + hm;
    }

    // ---- text -> date / millis ----

    /** Parses "yyyy-MM-dd"; an empty or unparsable text gives today at 00:00. */
    public static Date dateFromString(String date) {
        try {
            // Null and "" skip parsing and a ParseException is swallowed; both fall through to
            // today's midnight rather than null.
            if (date != null && date.length() > 0) {
                return getFormatter("yyyy-MM-dd").parse(date);
            }
        } catch (ParseException ignored) {
        }
        return new Date(getDayStart());
    }

    public static Date getDateFormat(String date, String pattern) {
        try {
            // Any failure, including null text or a bad pattern, gives the current time instead of
            // null.
            return getFormatter(pattern).parse(date);
        } catch (Exception e) {
            return new Date();
        }
    }

    public static long getYMDTimeLong(String date) {
        try {
            // On failure 0 is returned, which callers cannot tell apart from the epoch itself.
            return getFormatter("yyyy-MM-dd").parse(date).getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    /** Today at 00:00. */
    public static long getYMDTimeLong() {
        return getDayStart();
    }

    /** Parses "yyyy-MM-dd HH:mm". */
    public static long getStringToDate(String date) {
        try {
            // Also 0 on failure; a text without the HH:mm part does not match the pattern and so
            // gives 0.
            return getFormatter("yyyy-MM-dd HH:mm").parse(date).getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    // ---- day / hour boundaries ----

    private static Calendar dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Clearing hour, minute, second and millisecond in the default zone's calendar gives local
        // midnight of the same day; the boundary helpers below start from this.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public static long getDayStart() {
        return dayStart(System.currentTimeMillis()).getTimeInMillis();
    }

    public static long getTimesMorning() {
        return getDayStart();
    }

    /** 00:00 of the day holding the given time. */
    public static long getTimesMorning(Long time) {
        return dayStart(time == null ? System.currentTimeMillis() : time).getTimeInMillis();
    }

    public static long getCurDayStartTime(long time) {
        return dayStart(time).getTimeInMillis();
    }

    /** 23:59:59.999 of the day holding the given time. */
    public static long getCurDayEndTime(long time) {
        // One day less 1 ms after midnight; for midnight M the result is M + 86 399 999.
        return dayStart(time).getTimeInMillis() + 24L * 60 * 60 * 1000 - 1;
    }

    public static long getYearStart() {
        Calendar c = dayStart(System.currentTimeMillis());
        // Set after the time is cleared, so the result is 00:00 on 1 January of the current year.
        c.set(Calendar.DAY_OF_YEAR, 1);
        return c.getTimeInMillis();
    }

    public static long getTimeMonthBegin() {
        Calendar c = dayStart(System.currentTimeMillis());
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /** The start of the hour holding the given time. */
    public static Long getHourTime(Long time) {
        Calendar c = Calendar.getInstance();
        // Null means now; only minutes and smaller fields are cleared, so the hour keeps its
        // value.
        c.setTimeInMillis(time == null ? System.currentTimeMillis() : time);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static Long getCurHourTime() {
        return getHourTime(System.currentTimeMillis());
    }

    /** The given time with its seconds and milliseconds cleared. */
    public static Long getHourTimeSecond(Long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time == null ? System.currentTimeMillis() : time);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Today at 00:00 (start of a today-so-far range). */
    public static Long getTopTime() {
        return getDayStart();
    }

    /** Now to the minute (end of a today-so-far range). */
    public static Long getCurHourTimem() {
        return getHourTimeSecond(System.currentTimeMillis());
    }

    // ---- calendar helpers ----

    /** Calendar day of week: Sunday 1 to Saturday 7. */
    public static int getWeekValueFromMillis(Long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time == null ? System.currentTimeMillis() : time);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    public static int getCurrentMonthDay(Calendar calendar) {
        // The number of days in the calendar's month, 28 to 31; the calendar itself is not
        // changed.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Monday of the calendar's week, 00:00. */
    public static Calendar getFirstDayOfWeek(Calendar calendar) {
        Calendar c = dayStart(calendar.getTimeInMillis());
        int dow = c.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday 1, Monday 2 up to Saturday 7, so Monday steps back 0 days,
        // Wednesday (4) steps back 2, Saturday (7) steps back 5, and Sunday (1) steps back 6, to
        // the Monday six days earlier.
        int back = dow == Calendar.SUNDAY ? 6 : dow - Calendar.MONDAY;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return c;
    }

    /** Sunday of the calendar's week (weeks run Monday to Sunday), 23:59:59. */
    public static Calendar getLastDayOfWeek(Calendar calendar) {
        Calendar c = getFirstDayOfWeek(calendar);
        c.add(Calendar.DAY_OF_MONTH, 6);
        // The millisecond stays 0 from dayStart, so the end is 23:59:59.000, not .999.
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        return c;
    }

    public static Calendar getFirstDayOfMonth(Calendar calendar) {
        Calendar c = dayStart(calendar.getTimeInMillis());
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c;
    }

    public static Calendar getLastDayOfMonth(Calendar calendar) {
        Calendar c = dayStart(calendar.getTimeInMillis());
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return c;
    }

    /** Whole days from the first to the second calendar's day. */
    public static int getDifferDay(Calendar from, Calendar to) {
        long a = dayStart(from.getTimeInMillis()).getTimeInMillis();
        long b = dayStart(to.getTimeInMillis()).getTimeInMillis();
        // Both ends are truncated to midnight first, so times of day do not matter; rounding
        // covers days of 23 or 25 hours around a daylight-saving change, e.g. 47 hours / 24 = 1.96
        // rounds to 2. The result is negative when to comes before from.
        return (int) Math.round((b - a) / (24.0 * 60 * 60 * 1000));
    }

    public static int getDifferWeek(Calendar from, Calendar to) {
        long a = getFirstDayOfWeek(from).getTimeInMillis();
        long b = getFirstDayOfWeek(to).getTimeInMillis();
        // Compares the Mondays of both weeks, so any two days in the same Monday-to-Sunday week
        // give 0.
        return (int) Math.round((b - a) / (7 * 24.0 * 60 * 60 * 1000));
    }

    public static int getDifferMonth(Date from, Date to) {
        Calendar a = Calendar.getInstance();
        a.setTime(from);
        Calendar b = Calendar.getInstance();
        b.setTime(to);
        // Year and month fields only; the day is ignored, so the 31st of one month to the 1st of
        // the next gives 1. Example: December (11) to January (0) of the next year gives 1 * 12 +
        // 0 - 11 = 1.
        return (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12 + b.get(Calendar.MONTH) - a.get(Calendar.MONTH);
    }

    public static int getDifferYear(Calendar from, Calendar to) {
        // Only the year fields are compared, so late December to early January of the next year
        // gives 1.
        return to.get(Calendar.YEAR) - from.get(Calendar.YEAR);
    }
}

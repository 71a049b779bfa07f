/*
 * Static Calendar and timestamp helpers for day counts in a month, the start and end of a day,
 * parsing text to epoch milliseconds, and zero-padded date and time strings. They keep no state
 * and work in the default time zone. None of them change the Calendar passed in.
 */
package com.sytevio.wq.modules.work.monitor.util;

import com.sytevio.utils.L;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public final static String YYYYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";

    /***
     * 当月的天数
     */
    public static int getCurrentMonthDay(Calendar calendar) {
        Calendar monthCalendar = (Calendar) calendar.clone();
        monthCalendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes DATE without carrying into MONTH, so rolling day 1 back by one wraps to the
        // month's last day; for a leap-year February this gives 29.
        monthCalendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = monthCalendar.get(Calendar.DATE);
        return maxDate;
    }

    /***
     * 当天凌晨0点
     * @return 凌晨0点
     */
    public static Calendar getDefaultStartCalendar() {
        //获取当前时间
        Calendar calendar = Calendar.getInstance();
        // set() does not touch MILLISECOND, so it is cleared separately.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /***
     * 获取时间戳对应当天的 2400
     * @param longTime
     * @return
     */
    public static long getCurDayEndTime(final long longTime) {
        // Zero and negative times are logged and returned unchanged rather than converted.
        if (0 == longTime || 0 >= longTime) {
            L.e("getCurDayEndTime : The long time < 0");
            return longTime;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(longTime);
        // A fresh calendar has every field set, down to milliseconds, so the result is
        // 23:59:59.999 of the input's local day: any instant during a day maps to that day's last
        // millisecond.
        Calendar date = Calendar.getInstance();
        date.set(Calendar.YEAR, cal.get(Calendar.YEAR));
        date.set(Calendar.MONTH, cal.get(Calendar.MONTH));
        date.set(Calendar.DATE, cal.get(Calendar.DATE));
        date.set(Calendar.HOUR_OF_DAY, 23);
        date.set(Calendar.MINUTE, 59);
        date.set(Calendar.SECOND, 59);
        date.set(Calendar.MILLISECOND, 999);
        return date.getTimeInMillis();
    }

    /**
     * 将时间转换为时间戳
     *
     * @return
     * @throws Exception
     */
    public static String dateToStamp(String s, SimpleDateFormat format) throws Exception {
        // parse throws ParseException when the text does not match the format; on success the
        // result is epoch milliseconds as a decimal string.
        Date date = format.parse(s);
        long ts = date.getTime();
        return String.valueOf(ts);
    }

    public static int getH(Calendar calendar) {
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        return h < 10 ? Integer.parseInt("0" + h) : h;
    }

    public static int getN(Calendar calendar) {
        int n = calendar.get(Calendar.MINUTE);
        return n < 10 ? Integer.parseInt("0" + n) : n;
    }
    public static int getS(Calendar calendar) {
        int s = calendar.get(Calendar.SECOND);
        return s < 10 ? Integer.parseInt("0" + s) : s;
    }

    /**
     * yyyymmdd
     * @param calendar
     * @return
     */
    public static String getYMD(Calendar calendar) {
        String year = "" + calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1; month and day are then padded to two digits,
        // so month index 0 and day 5 give a string ending in "0105".
        String month = "" + (calendar.get(Calendar.MONTH) + 1);
        String day = "" + calendar.get(Calendar.DATE);
        if (month.length() == 1) month = "0" + month;
        if (day.length() == 1) day = "0" + day;
        return year + month + day;
    }

    public static String getHNMM(Calendar calendar) {
        String h = "" + calendar.get(Calendar.HOUR_OF_DAY);
        String n = "" + calendar.get(Calendar.MINUTE);
        String s = "" + calendar.get(Calendar.SECOND);
        // Hours, minutes and seconds are padded to two digits, but milliseconds are appended as
        // they are, so 09:05:03.007 yields "0905037" and the length ranges from 7 to 9 characters.
        String m = "" + calendar.get(Calendar.MILLISECOND);

        if (h.length() == 1) h = "0" + h;
        if (n.length() == 1) n = "0" + n;
        if (s.length() == 1) s = "0" + s;

        return h + n + s + m;
    }

    public static String dateFormat(Calendar calendar, String pattern) {
        // A new SimpleDateFormat is built on each call, using the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(calendar.getTime());
    }
}

/*
 * Supports a monitoring-record screen that works in day, week, month or year periods.
 * dateClickEnable steps a selected Calendar held by the caller while keeping it inside a window
 * that ends at today. dateRecord turns that Calendar into a display label, and recordDate turns it
 * into query begin and end strings. The get*Data builders make zero-valued chart slots whose x is
 * the slot index and whose data field holds a time label. The set*Data methods then write record
 * values into the matching slots and can raise a passed-in MonitorRecordTimeData to the largest
 * value seen, so slots must be built before they are filled, using the same type or interval on
 * both sides.
 */
package com.sytevio.wq.modules.work.monitor.util;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.data.enums.MonitorRecordType;
import com.sytevio.wq.modules.work.monitor.data.MonitorRecordTimeData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonitorRecordUtil {

    /**
     * 不能超过当天
     */
    public static boolean dateClickEnable(MonitorRecordType curType, Calendar selectDate, int day, int differ) {
        // Each step is first tried on a clone, so selectDate moves only after the bounds check
        // passes and a refused step leaves it untouched; a type other than the four handled
        // returns true without moving anything.
        Calendar today = Calendar.getInstance();
        if (curType == MonitorRecordType.MONITOR_DAY) {
            Calendar calendar = (Calendar) selectDate.clone();
            calendar.add(Calendar.DAY_OF_YEAR, day);
            int differDay = TimeUtils.getDifferDay(calendar, today);
            // By dateRecord's labels, a difference of 1 means one period before today. A forward
            // step (day > 0) is therefore refused when it lands after today, and a backward or
            // zero step is refused once it reaches differ periods back; e.g. day = -1 with differ
            // = 5 allows stepping back to four days ago but not to five.
            if (day > 0 ? differDay < 0 : differDay >= differ) {
                return false;
            }
            selectDate.add(Calendar.DAY_OF_YEAR, day);
        } else if (curType == MonitorRecordType.MONITOR_WEEK) {
            Calendar calendar = (Calendar) selectDate.clone();
            calendar.add(Calendar.WEEK_OF_YEAR, day);
            int differWeek = TimeUtils.getDifferWeek(calendar, today);
            if (day > 0 ? differWeek < 0 : differWeek >= differ) {
                return false;
            }
            selectDate.add(Calendar.WEEK_OF_YEAR, day);
        } else if (curType == MonitorRecordType.MONITOR_MONTH) {
            Calendar calendar = (Calendar) selectDate.clone();
            calendar.add(Calendar.MONTH, day);
            int differMonth = TimeUtils.getDifferMonth(calendar.getTime(), today.getTime());
            if (day > 0 ? differMonth < 0 : differMonth >= differ) {
                return false;
            }
            selectDate.add(Calendar.MONTH, day);
        } else if (curType == MonitorRecordType.MONITOR_YEAR) {
            Calendar calendar = (Calendar) selectDate.clone();
            calendar.add(Calendar.YEAR, day);
            int differYear = TimeUtils.getDifferYear(calendar, today);
            if (day > 0 ? differYear < 0 : differYear >= differ) {
                return false;
            }
            selectDate.add(Calendar.YEAR, day);
        }
        return true;
    }

    /**
     * 格式化显示成什么 今天 昨天 本周 上周...
     *
     * @param curType
     * @param selectDate
     * @return 返回的是展示的日期
     */
    public static String dateRecord(MonitorRecordType curType, Calendar selectDate) {
        Calendar today = Calendar.getInstance();
        String date = "";
        if (curType == MonitorRecordType.MONITOR_DAY) {
            int differDay = TimeUtils.getDifferDay(selectDate, today);
            // Differences 0 to 2 give the Chinese words for today, yesterday and the day before, 3
            // or 4 give the full date, and any other difference, a future date included, leaves
            // the label as "".
            switch (differDay) {
                case 0:
                    date = "今天";
                    break;
                case 1:
                    date = "昨天";
                    break;
                case 2:
                    date = "前天";
                    break;
                case 3:
                case 4:
                    date = TimeUtils.dateFormat(selectDate, "yyyy年MM月dd日");
                    break;
                default:
                    break;
            }
        } else if (curType == MonitorRecordType.MONITOR_WEEK) {
            int differWeek = TimeUtils.getDifferWeek(selectDate, today);
            // Weeks 2 to 15 back are shown as the week's first and last day, each formatted by
            // TimeUtils.getDateMDChineseFromLong and joined by "-"; any other difference gives "".
            switch (differWeek) {
                case 0:
                    date = "本周";
                    break;
                case 1:
                    date = "上周";
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    date = String.format("%s-%s", TimeUtils.getDateMDChineseFromLong(TimeUtils.getFirstDayOfWeek(selectDate).getTimeInMillis()),
                            TimeUtils.getDateMDChineseFromLong(TimeUtils.getLastDayOfWeek(selectDate).getTimeInMillis()));
                    break;
                default:
                    break;
            }
        } else if (curType == MonitorRecordType.MONITOR_MONTH) {
            // Month and year labels are always the formatted date, with no relative wording.
            date = TimeUtils.dateFormat(selectDate, "yyyy年MM月");
        } else if (curType == MonitorRecordType.MONITOR_YEAR) {
            date = TimeUtils.dateFormat(selectDate, "yyyy年");
        }
        return date;
    }

    /**
     * 返回查询监测记录的日期范围
     *
     * @param curType
     * @param selectDate
     * @return 返回的是查询日期
     */
    public static String[] recordDate(MonitorRecordType curType, Calendar selectDate) {
        Calendar today = Calendar.getInstance();
        String beginDate = "";
        String endDate = "";
        try {
            if (curType == MonitorRecordType.MONITOR_DAY) {
                // A day query uses the same day for begin and end, and TimeUtils.getTimeYMD
                // receives the epoch milliseconds as a string.
                beginDate = TimeUtils.getTimeYMD(String.valueOf(selectDate.getTimeInMillis()));
                endDate = TimeUtils.getTimeYMD(String.valueOf(selectDate.getTimeInMillis()));
            } else if (curType == MonitorRecordType.MONITOR_WEEK) {
                // Week and month queries span from the first to the last day of the period that
                // contains selectDate.
                beginDate = TimeUtils.getTimeYMD(String.valueOf(TimeUtils.getFirstDayOfWeek(selectDate).getTimeInMillis()));
                endDate = TimeUtils.getTimeYMD(String.valueOf(TimeUtils.getLastDayOfWeek(selectDate).getTimeInMillis()));
            } else if (curType == MonitorRecordType.MONITOR_MONTH) {
                beginDate = TimeUtils.dateFormat(TimeUtils.getFirstDayOfMonth(selectDate).getTime(), "yyyy-MM-dd");
                endDate = TimeUtils.dateFormat(TimeUtils.getLastDayOfMonth(selectDate).getTime(), "yyyy-MM-dd");
            } else if (curType == MonitorRecordType.MONITOR_YEAR) {
                // A year query sends only the year number, for both ends.
                beginDate = String.valueOf(selectDate.get(Calendar.YEAR));
                endDate = String.valueOf(selectDate.get(Calendar.YEAR));
            }
        } catch (Exception exception) {
            // 解析失败时结束日期保持为空
        }
        // The array always has two elements; an unhandled type leaves both of them as "".
        return new String[]{beginDate, endDate};
    }

    public static List<String> getXData(MonitorRecordType type, String date) {
        // date is read only in month mode, where it must parse with "yyyy-MM-dd"; an unhandled
        // type returns an empty list.
        List<String> xData = new ArrayList<>();
        if (type == MonitorRecordType.MONITOR_DAY) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            // The inclusive bound 47 gives 48 half-hour labels, "00:00" to "23:30", and "24:00"
            // then closes the axis for 49 labels in all; today's calendar only supplies the clock
            // stepping.
            for (int i = 0; i <= 47; i++) {
                xData.add(TimeUtils.dateFormat(c.getTime(), "HH:mm"));
                c.add(Calendar.MINUTE, 30);
            }
            xData.add("24:00");
        } else if (type == MonitorRecordType.MONITOR_WEEK) {
            xData.add("周一");
            xData.add("周二");
            xData.add("周三");
            xData.add("周四");
            xData.add("周五");
            xData.add("周六");
            xData.add("周日");
        } else if (type == MonitorRecordType.MONITOR_MONTH) {
            Calendar c = Calendar.getInstance();
            c.setTime(TimeUtils.getDateFormat(date, "yyyy-MM-dd"));
            // Adds one "N日" label per day of the month named by date, e.g. 30 labels for a 30-day
            // month.
            for (int i = 1; i <= TimeUtils.getCurrentMonthDay(c); i++) {
                xData.add(String.format("%s日", i));
            }
        } else if (type == MonitorRecordType.MONITOR_YEAR) {
            for (int i = 1; i <= 12; i++) {
                xData.add(String.format("%s月", i));
            }
        }
        return xData;
    }

    public static ArrayList<Entry> getEntryData(MonitorRecordType type, String date) {
        // Every entry starts with y = 0, x equal to its index, and its label stored as the entry's
        // data; setEntryData matches records against that label.
        ArrayList<Entry> data = new ArrayList<>();
        if (type == MonitorRecordType.MONITOR_MINUTE) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            // Minute mode yields 1440 one-minute slots plus a "24:00" entry at x = 1440, 1441 in
            // all; day mode likewise gives 48 half-hour slots plus "24:00".
            for (int i = 0; i < 1440; i++) {
                data.add(new Entry(i, 0, TimeUtils.dateFormat(c.getTime(), "HH:mm")));
                c.add(Calendar.MINUTE, 1);
            }
            data.add(new Entry(1440, 0, "24:00"));
        } else if (type == MonitorRecordType.MONITOR_DAY) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            for (int i = 0; i < 48; i++) {
                data.add(new Entry(i, 0, TimeUtils.dateFormat(c.getTime(), "HH:mm")));
                c.add(Calendar.MINUTE, 30);
            }
            data.add(new Entry(48, 0, "24:00"));
        } else if (type == MonitorRecordType.MONITOR_WEEK) {
            for (int i = 0; i < 7; i++) {
                // Week, month and year slots are labeled "1", "2" and so on rather than with clock
                // times, so setEntryData can fill them only from records whose time string is such
                // a number.
                data.add(new Entry(i, 0, "" + (i + 1)));
            }
        } else if (type == MonitorRecordType.MONITOR_MONTH) {
            Calendar c = Calendar.getInstance();
            c.setTime(TimeUtils.getDateFormat(date, "yyyy-MM-dd"));
            // The slot count follows the length of the month parsed from date, from 28 to 31.
            for (int i = 0; i < TimeUtils.getCurrentMonthDay(c); i++) {
                data.add(new Entry(i, 0, "" + (i + 1)));
            }
        } else if (type == MonitorRecordType.MONITOR_YEAR) {
            for (int i = 0; i < 12; i++) {
                data.add(new Entry(i, 0, "" + (i + 1)));
            }
        }
        return data;
    }

    /**
     * @param differMinute 每个数据点间隔的分钟数
     * @return
     */
    public static ArrayList<Entry> getEntryData(int differMinute) {
        ArrayList<Entry> data = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        // The slot count is 1440 / differMinute by integer division: 15 gives 96 slots, 00:00 to
        // 23:45, plus "24:00" at x = 96, while 7 gives 205 slots ending at 23:48. differMinute
        // must be positive, because 0 throws ArithmeticException.
        int allMinute = 24 * 60 / differMinute;
        for (int i = 0; i < allMinute; i++) {
            data.add(new Entry(i, 0, TimeUtils.dateFormat(c.getTime(), "HH:mm")));
            c.add(Calendar.MINUTE, differMinute);
        }
        data.add(new Entry(allMinute, 0, "24:00"));
        return data;
    }

    /**
     * @param differMinute 每个数据点间隔的分钟数
     * @return
     */
    public static ArrayList<BarEntry> getBarEntryData(int differMinute) {
        ArrayList<BarEntry> data = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        // Same layout as getEntryData(int) but built from BarEntry for bar charts;
        // setBarEntryDateData with the same interval fills it.
        int allMinute = 24 * 60 / differMinute;
        for (int i = 0; i < allMinute; i++) {
            data.add(new BarEntry(i, 0, TimeUtils.dateFormat(c.getTime(), "HH:mm")));
            c.add(Calendar.MINUTE, differMinute);
        }
        data.add(new BarEntry(allMinute, 0, "24:00"));
        return data;
    }

    public static ArrayList<BarEntry> getBarEntryData(MonitorRecordType type, String date) {
        // Mirrors getEntryData(type, date) slot for slot, so a line chart and a bar chart built
        // from the same type share x positions and labels.
        ArrayList<BarEntry> data = new ArrayList<>();
        if (type == MonitorRecordType.MONITOR_MINUTE) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            for (int i = 0; i < 1440; i++) {
                data.add(new BarEntry(i, 0, TimeUtils.dateFormat(c.getTime(), "HH:mm")));
                c.add(Calendar.MINUTE, 1);
            }
            data.add(new BarEntry(1440, 0, "24:00"));
        } else if (type == MonitorRecordType.MONITOR_DAY) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            for (int i = 0; i < 48; i++) {
                data.add(new BarEntry(i, 0, TimeUtils.dateFormat(c.getTime(), "HH:mm")));
                c.add(Calendar.MINUTE, 30);
            }
            data.add(new BarEntry(48, 0, "24:00"));
        } else if (type == MonitorRecordType.MONITOR_WEEK) {
            for (int i = 0; i < 7; i++) {
                data.add(new BarEntry(i, 0, "" + (i + 1)));
            }
        } else if (type == MonitorRecordType.MONITOR_MONTH) {
            Calendar c = Calendar.getInstance();
            c.setTime(TimeUtils.getDateFormat(date, "yyyy-MM-dd"));
            for (int i = 0; i < TimeUtils.getCurrentMonthDay(c); i++) {
                data.add(new BarEntry(i, 0, "" + (i + 1)));
            }
        } else if (type == MonitorRecordType.MONITOR_YEAR) {
            for (int i = 0; i < 12; i++) {
                data.add(new BarEntry(i, 0, "" + (i + 1)));
            }
        }
        return data;
    }

    public static ArrayList<Entry> setEntryData(ArrayList<Entry> data, List<MonitorRecordTimeData>
            pptimeData, MonitorRecordTimeData timeData) {
        // Each entry takes the first record whose time string equals its label, e.g. a record at
        // "08:30" sets the y of the "08:30" slot, while entries with no match keep their y. The
        // work grows with entries times records.
        for (Entry entry : data) {
            for (MonitorRecordTimeData time : pptimeData) {
                // The maximum is raised only for records the inner loop visits before a match
                // breaks it, so which records count depends on the order of both lists; a null
                // timeData skips this step.
                if (timeData != null && time.getValue() > timeData.getValue()) {
                    timeData.setValue(time.getValue());
                }
                if (String.valueOf(entry.getData()).equals(time.getTime())) {
                    entry.setY(time.getValue());
                    break;
                }
            }
        }
        return data;
    }

    public static ArrayList<Entry> setEnvironmentalEntryData(ArrayList<Entry> data, List<MonitorRecordTimeData>
            pptimeData, MonitorRecordTimeData timeData) {
        // Entries and records are paired by position, not by label, so record i sets entry i.
        // pptimeData must hold at least data.size() items or get(i) throws
        // IndexOutOfBoundsException; extra records are ignored and do not affect the maximum.
        for (int i = 0; i < data.size(); i++) {
            Entry entry = data.get(i);
            MonitorRecordTimeData time = pptimeData.get(i);
            if (timeData != null && time.getValue() > timeData.getValue()) {
                timeData.setValue(time.getValue());
            }
            entry.setY(time.getValue());
        }
        return data;
    }


    public static ArrayList<Entry> setEntryDateData(ArrayList<Entry> data, List<MonitorRecordTimeData>
            pptimeData, MonitorRecordTimeData timeData, int diff, boolean mobile_) {
        // Each record is placed by its clock time rather than by label; a record with an empty or
        // null time is skipped entirely, the maximum included.
        for (MonitorRecordTimeData time : pptimeData) {
            if (StrUtil.isEmptyOrNull(time.getTime())) {
                continue;
            }
            if (timeData != null && time.getValue() > timeData.getValue()) {
                timeData.setValue(time.getValue());
            }

            String[] strs = time.getTime().split(":");
            // With mobile_ set, the slot comes from getFormatTime, while the emptiness check above
            // still tests getTime.
            if (mobile_) {
                strs = time.getFormatTime().split(":");
            }
            if (strs.length == 2) {
                int h = cn.dorbetec.commonmodule.widge.ConvertUtil.toInt(strs[0]);
                int n = cn.dorbetec.commonmodule.widge.ConvertUtil.toInt(strs[1]);
                int allMinute = h * 60 + n;
                // Minutes since midnight divided by diff pick the slot: "08:30" with diff 30 gives
                // 510 / 30 = 17, the "08:30" slot of getEntryData(30), and "14:07" gives 847 / 30
                // = 28, the "14:00" slot. Times without exactly one colon or past the last slot
                // are dropped, and a later record in the same slot overwrites an earlier one.
                int index = allMinute / diff;
                if (index < data.size()) {
                    Entry entry = data.get(index);
                    entry.setY(time.getValue());
                }
            }
        }
        return data;
    }

    public static ArrayList<BarEntry> setBarEntryData(ArrayList<BarEntry> data, List<MonitorRecordTimeData>
            pptimeData, MonitorRecordTimeData timeData) {
        // Uses the same label matching and maximum tracking as setEntryData, applied to bar
        // entries.
        for (BarEntry entry : data) {
            for (MonitorRecordTimeData time : pptimeData) {
                if (timeData != null && time.getValue() > timeData.getValue()) {
                    timeData.setValue(time.getValue());
                }
                if (String.valueOf(entry.getData()).equals(time.getTime())) {
                    entry.setY(time.getValue());
                    break;
                }
            }
        }
        return data;
    }

    public static ArrayList<BarEntry> setBarEntryData(ArrayList<BarEntry> data, List<MonitorRecordTimeData> pptimeData) {
        // Passing null turns off maximum tracking.
        return setBarEntryData(data, pptimeData, null);
    }

    /***
     * 根据分钟差 设置每个分钟的数据
     * @param data
     * @param pptimeData
     * @param timeData
     * @param minDiff
     * @return
     */
    public static ArrayList<BarEntry> setBarEntryDateData(ArrayList<BarEntry> data,
                                                          List<MonitorRecordTimeData> pptimeData,
                                                          MonitorRecordTimeData timeData, int minDiff) {
        // Uses the same clock-time placement as setEntryDateData, without the mobile_ switch.
        // minDiff must match the interval given to getBarEntryData(int); e.g. 60 puts "09:40" into
        // slot 9, labeled "09:00".
        for (MonitorRecordTimeData time : pptimeData) {
            if (StrUtil.isEmptyOrNull(time.getTime())) {
                continue;
            }
            if (timeData != null && time.getValue() > timeData.getValue()) {
                timeData.setValue(time.getValue());
            }

            String[] strs = time.getTime().split(":");
            if (strs.length == 2) {
                int h = cn.dorbetec.commonmodule.widge.ConvertUtil.toInt(strs[0]);
                int n = cn.dorbetec.commonmodule.widge.ConvertUtil.toInt(strs[1]);
                int allMinute = h * 60 + n;
                int index = allMinute / minDiff;
                if (index < data.size()) {
                    Entry entry = data.get(index);
                    entry.setY(time.getValue());
                }
            }
        }
        return data;
    }
}

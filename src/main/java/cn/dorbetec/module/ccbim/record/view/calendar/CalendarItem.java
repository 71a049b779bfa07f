/*
 * Holds one calendar day with a display tag, its day number as text and a numeric id built from
 * year, month and day. Equality compares only year, month and day, so items with different tags
 * count as equal.
 */
package cn.dorbetec.module.ccbim.record.view.calendar;

import java.util.Calendar;

public class CalendarItem {
	public int tag;//标记
	public long id;
	public int month;
	public int day;
	public int year;
	public String text;

	/**
	 * Calendar.MONTH is zero-based, so the stored month runs from 0 to 11.
	 */
	public CalendarItem(Calendar calendar, int tag) {
		this(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar
				.get(Calendar.DAY_OF_MONTH),tag);
	}

	public CalendarItem(int year, int month, int day, int tag) {
		this.year = year;
		this.month = month;
		this.day = day;
		this.tag = tag;
		text = new StringBuilder(String.valueOf(day)).toString();
		// Month and day take two digits each, with month zero-based when built from a Calendar:
		// 2024, 0, 5 gives 20240005.
		id = year * 10000L + month * 100 + day;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		} else {
			if (o instanceof CalendarItem) {
				CalendarItem otherDay = (CalendarItem) o;
				if (this.year == otherDay.year && this.month == otherDay.month
						&& this.day == otherDay.day) {
					return true;
				}
			}
			return false;
		}
	}
}

/*
 * Builds a month calendar in code and keeps two Calendars: calendar for the picked date and
 * showMonth for the first day of the month on screen. setTime sets both and refills the grid. The
 * arrows move only showMonth, refill, and then call OnMonthClickListener; a grid tap moves only
 * calendar and calls OnDayClickListener. fillMonth rebuilds items, and DayAdapter draws each cell
 * from items and calendar. The constructor creates gridView and adapter before its final setTime,
 * because fillMonth uses both.
 */
package cn.dorbetec.module.ccbim.record.view.calendar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.wq.modules.work.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A month calendar built in code at the top of the given view: a header (previous month, the
 * month, the expand mark ivExplain, next month) and a seven-column grid of the month's days. Days
 * whose day start (ms) is a key of dayTag are marked. Picking a day makes it the current date and
 * calls OnDayClickListener; changing the month calls OnMonthClickListener.
 */
public abstract class CalendarUtil {

	private Activity ctx;
	/**
	 * Keys are the start of a day in ms in the default time zone, computed as fillMonth does; a
	 * key holding any other time of day never matches.
	 */
	private Map<Long, Integer> dayTag;
	/**
	 * The picked date; the grid highlights the cell with the same year, month and day.
	 */
	private Calendar calendar = Calendar.getInstance();
	/** First day of the month shown. */
	private Calendar showMonth = Calendar.getInstance();
	private TextView tvMonth;
	private ImageView ivExplain;
	private GridView gridView;
	/**
	 * One slot per grid cell; null slots are the blanks before day 1.
	 */
	private List<CalendarItem> items = new ArrayList<CalendarItem>();
	private DayAdapter adapter;

	public CalendarUtil(Activity ctx, View view, Map<Long, Integer> dayTag) {
		this.ctx = ctx;
		this.dayTag = dayTag;
		LinearLayout content = new LinearLayout(ctx);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setBackgroundColor(Color.WHITE);

		LinearLayout header = new LinearLayout(ctx);
		header.setOrientation(LinearLayout.HORIZONTAL);
		header.setGravity(Gravity.CENTER_VERTICAL);
		TextView tvPrevious = new TextView(ctx);
		tvPrevious.setText("<");
		tvPrevious.setGravity(Gravity.CENTER);
		tvPrevious.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeMonth(-1);
			}
		});
		tvMonth = new TextView(ctx);
		tvMonth.setGravity(Gravity.CENTER);
		ivExplain = new ImageView(ctx);
		ivExplain.setImageResource(R.drawable.icon_xia);
		TextView tvNext = new TextView(ctx);
		tvNext.setText(">");
		tvNext.setGravity(Gravity.CENTER);
		tvNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeMonth(1);
			}
		});
		// 12 dp in px, which is 24 at a density of 2.0.
		int pad = dip2px(12);
		tvPrevious.setPadding(pad, pad, pad, pad);
		tvNext.setPadding(pad, pad, pad, pad);
		header.addView(tvPrevious, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// A width of 0 with weight 1 gives the month text all the space the arrows and the mark
		// leave.
		header.addView(tvMonth, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		header.addView(ivExplain, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		header.addView(tvNext, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		content.addView(header);

		LinearLayout week = new LinearLayout(ctx);
		// Headings start with Sunday, to match the blanks that fillMonth counts from SUNDAY.
		for (String w : new String[] { "日", "一", "二", "三", "四", "五", "六" }) {
			TextView tv = new TextView(ctx);
			tv.setText(w);
			tv.setGravity(Gravity.CENTER);
			week.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		content.addView(week);

		gridView = new GridView(ctx);
		gridView.setNumColumns(7);
		adapter = new DayAdapter();
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				CalendarItem item = items.get(position);
				// Blank cells hold null; DayAdapter also disables them, so this check only guards.
				if (item == null) {
					return;
				}
				// Only the year, month and day change; calendar keeps its time of day.
				calendar.set(item.year, item.month, item.day);
				adapter.notifyDataSetChanged();
				OnDayClickListener();
			}
		});
		content.addView(gridView);

		// If the view isn't a ViewGroup, nothing is added, but the calendar is still filled.
		if (view instanceof ViewGroup) {
			((ViewGroup) view).addView(content, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		// calendar holds the current time at this point, so the picked date starts as today.
		setTime(calendar.getTimeInMillis());
	}

	/**
	 * 月份切换
	 */
	public abstract void OnMonthClickListener(boolean isExpand, int height);

	/**
	 * 点击日期
	 */
	public abstract void OnDayClickListener();

	/**
	 * Makes the day of time (ms; 0 means today) the current date and shows its month.
	 */
	public void setTime(long time) {
		calendar.setTimeInMillis(time == 0 ? System.currentTimeMillis() : time);
		// showMonth copies the date and then moves to day 1, so that fillMonth counts blanks from
		// the month's first weekday.
		showMonth.setTimeInMillis(calendar.getTimeInMillis());
		showMonth.set(Calendar.DAY_OF_MONTH, 1);
		fillMonth();
	}

	private void changeMonth(int diff) {
		// Calendar.add rolls the year: -1 from January gives December of the year before.
		showMonth.add(Calendar.MONTH, diff);
		fillMonth();
		// The height is read before the grid lays out the new month, so it is the height of the
		// month shown before; isExpand is passed as true here.
		OnMonthClickListener(true, gridView.getHeight());
	}

	private void fillMonth() {
		tvMonth.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(showMonth.getTime()));
		items.clear();
		// Counts the blanks before day 1: a month that starts on a Wednesday has DAY_OF_WEEK 4,
		// and 4 - SUNDAY (1) gives 3 nulls.
		int blank = showMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		for (int i = 0; i < blank; i++) {
			items.add(null);
		}
		// The real length of this month, so February gives 28 or 29.
		int days = showMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
		Calendar day = (Calendar) showMonth.clone();
		// Sets the time to midnight, so each day's ms value can match a dayTag key.
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		for (int d = 1; d <= days; d++) {
			// One Calendar is reused for every day of the loop.
			day.set(Calendar.DAY_OF_MONTH, d);
			Integer tag = dayTag == null ? null : dayTag.get(day.getTimeInMillis());
			// An absent or null tag becomes 0, which getView shows without a dot.
			items.add(new CalendarItem(day, tag == null ? 0 : tag));
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * The current date as "yyyy-MM-dd".
	 */
	public String getCurrentDate() {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
	}

	public Calendar getCalendar() {
		// Returns the live Calendar, so changes made through it move the highlight the next time
		// cells are drawn.
		return calendar;
	}

	public ImageView getIvExplain() {
		return ivExplain;
	}

	private int dip2px(float dp) {
		// Rounds to the nearest pixel: 12 dp at a density of 1.5 gives 18 + 0.5 = 18.5, cast to
		// 18.
		return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
	}

	private class DayAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public boolean isEnabled(int position) {
			// Blank cells can't be tapped.
			return items.get(position) != null;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled TextView; padding, gravity, text and colors are set on every call,
			// so a reused cell drops the look of its last position.
			TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(ctx);
			tv.setGravity(Gravity.CENTER);
			int pad = dip2px(8);
			tv.setPadding(0, pad, 0, pad);
			CalendarItem item = items.get(position);
			if (item == null) {
				tv.setText("");
				tv.setBackgroundColor(Color.TRANSPARENT);
				return tv;
			}
			// A marked day shows a dot under its number; the current date is highlighted.
			tv.setText(item.tag > 0 ? item.text + "\n•" : item.text);
			// Compares the date fields rather than times, so the time of day in calendar doesn't
			// matter.
			boolean current = item.year == calendar.get(Calendar.YEAR) && item.month == calendar.get(Calendar.MONTH)
					&& item.day == calendar.get(Calendar.DAY_OF_MONTH);
			tv.setBackgroundColor(current ? ctx.getResources().getColor(R.color.main_color) : Color.TRANSPARENT);
			tv.setTextColor(current ? Color.WHITE : Color.BLACK);
			return tv;
		}
	}
}

/*
 * Shows a CalendarUtil month calendar in a full-screen popup that drops down under an anchor view,
 * and reports the picked date when the popup closes. The constructor builds the popup and the
 * calendar once. showPopView sets the starting time, opens the popup and installs the dismiss
 * handler. Tapping the bottom area or a day closes the popup. The dismiss handler then copies the
 * calendar's current date into date before it calls the subclass hook.
 */
package cn.dorbetec.module.ccbim.record.view.calendar;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.sytevio.utils.dialog.quickaction.PopupWindows;
import com.sytevio.wq.modules.work.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CalSelView extends PopupWindows {

	private Activity ctx;
	public String date;// 返回得到的日期
	private PopupWindow popWindow;
	public Calendar calendar;
	private CalendarUtil calendarUtil;
	public static Map<Long, Integer> dayTag = new LinkedHashMap<Long, Integer>();

	public CalSelView(Activity ctx) {
		super(ctx);
		this.ctx = ctx;
		init();
	}

	private void init() {
		View view = LayoutInflater.from(ctx).inflate(R.layout.view_calsel,
				null);
		popWindow = new PopupWindow(view, LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT, true);
		View viewBottom = view.findViewById(R.id.viewBottom);
		viewBottom.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popWindow.dismiss();
				calendarUtil.getIvExplain()
						.setImageResource(R.drawable.icon_xia);
			}
		});
		// The map is static, so all instances share it. Each construction replaces it with a fresh
		// HashMap, and that new map is the one handed to this instance's CalendarUtil.
		dayTag = new HashMap<Long, Integer>();
		calendarUtil = new CalendarUtil(ctx, view, dayTag) {

			@Override
			public void OnMonthClickListener(boolean isExpand, int height) {

			}

			@Override
			public void OnDayClickListener() {
				popWindow.dismiss();
				calendarUtil.getIvExplain()
						.setImageResource(R.drawable.icon_xia);
			}
		};
		calendar = calendarUtil.getCalendar();
	}

	/**
	 * popwindow消失的时候如果需要操作
	 */
	public abstract void PopWindowOnDismissListener();

	/**
	 * 显示popwindow
	 */
	public void showPopView(View anchor, long time) {
		// The time is set before showing, so the popup opens on that date. The icon switches to
		// icon_shang while the popup is open, and every dismiss path resets it to icon_xia.
		calendarUtil.setTime(time);
		calendarUtil.getIvExplain().setImageResource(R.drawable.icon_shang);
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		popWindow.showAsDropDown(anchor);
		popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				// date is assigned only here, so it holds the last selection after a dismiss and
				// stays null until the first one.
				date = calendarUtil.getCurrentDate();
				calendarUtil.getIvExplain()
						.setImageResource(R.drawable.icon_xia);
				PopWindowOnDismissListener();
			}
		});
		popWindow.update();
	}

	public CalendarUtil getCalendarUtil() {
		return calendarUtil;
	}

}

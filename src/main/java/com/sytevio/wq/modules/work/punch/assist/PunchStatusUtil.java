package com.sytevio.wq.modules.work.punch.assist;

import android.app.Activity;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.WorkEnum;
import com.sytevio.wq.modules.work.punch.data.PunchRecord;

/**
 * Status labels of a punch record (late, outside the range, new device...).
 */
public class PunchStatusUtil {

	/**
	 * The note shown after a name in the rank list, e.g. "(迟到)"; empty for a normal punch.
	 */
	public static String getRankErrStr(PunchRecord record) {
		if (record == null) {
			return "";
		}
		String str = statusStr(record.getStatusOn());
		if (StrUtil.isEmptyOrNull(str)) {
			return "";
		}
		return "(" + str + ")";
	}

	/**
	 * Fills llTag with one tag for the status of the given punch (WorkEnum.PunchWorkEnum value);
	 * a normal punch shows no tag.
	 */
	public static void setTagView(Activity ctx, LinearLayout llTag, PunchRecord record, int workType) {
		if (llTag == null) {
			return;
		}
		llTag.removeAllViews();
		if (record == null) {
			return;
		}
		Integer status = workType == WorkEnum.PunchWorkEnum.WORK_END.value() ? record.getStatusOff()
				: record.getStatusOn();
		String str = statusStr(status);
		if (StrUtil.isEmptyOrNull(str)) {
			return;
		}
		TextView tv = new TextView(ctx);
		int pad = ComponentInitUtil.dip2px(4);
		tv.setPadding(pad, 0, pad, 0);
		tv.setTextColor(Color.RED);
		tv.setText(str);
		llTag.addView(tv);
	}

	private static String statusStr(Integer status) {
		if (status == null || status == WorkEnum.PunchStatusEnum.NORMAL.value()) {
			return null;
		}
		return WorkEnum.PunchStatusEnum.valueOf(status.intValue());
	}
}

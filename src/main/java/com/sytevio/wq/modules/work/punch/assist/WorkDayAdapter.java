package com.sytevio.wq.modules.work.punch.assist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.wq.component.activity.assist.SharedSearchAdapter;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.locate.SharedWorkViewHolder;

/**
 * The week days of a punch rule: a row per day with its name (tvTitle), its work time (tvTime) and
 * a clock icon (ivTime); the screen binds each row in setData. Rows are built in code.
 */
public abstract class WorkDayAdapter<T> extends SharedSearchAdapter<T> {

	public WorkDayAdapter(Context ctx) {
		super(ctx);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SharedWorkViewHolder holder;
		if (convertView == null) {
			LinearLayout row = new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER_VERTICAL);
			int pad = ComponentInitUtil.dip2px(14);
			row.setPadding(pad, pad, pad, pad);
			holder = new SharedWorkViewHolder();
			holder.tvTitle = new TextView(context);
			row.addView(holder.tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			holder.tvTime = new TextView(context);
			row.addView(holder.tvTime, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			holder.ivTime = new ImageView(context);
			row.addView(holder.ivTime, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			convertView = row;
			convertView.setTag(holder);
		} else {
			holder = (SharedWorkViewHolder) convertView.getTag();
		}
		setData(position, holder);
		return convertView;
	}

	public abstract void setData(int position, SharedWorkViewHolder holder);
}

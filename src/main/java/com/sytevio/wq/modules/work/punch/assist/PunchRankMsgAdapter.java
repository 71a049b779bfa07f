/*
 * Base list adapter for punch rank messages; it builds each row's views in code and leaves the
 * binding to subclasses. getView creates the row and a NoticeViewHolder only when no recycled view
 * is given, and stores the holder as the view's tag. It calls setDatas for new and recycled rows
 * alike. A recycled row keeps the texts, images and visibility left by its last bind, so setDatas
 * must set every part it relies on.
 */
package com.sytevio.wq.modules.work.punch.assist;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.wq.component.activity.assist.SharedSearchAdapter;
import com.sytevio.wq.component.utils.ComponentInitUtil;

/**
 * The punch rank messages (champion and like notices). Each row has a top part with the rank
 * (llTop: tvRanking, tvPunchTime label, tvTimeOnDuty), a divider (ivDiv) and the message cell
 * (llZanCell: ivIcon, tvContent, tvTime). The screen binds each row in setDatas. Rows are built
 * in code.
 */
public abstract class PunchRankMsgAdapter<T> extends SharedSearchAdapter<T> {

	public PunchRankMsgAdapter(Context ctx) {
		super(ctx);
	}

	/**
	 * Plain holder of one row's views. It is filled once in getView and read back from the row's
	 * tag on reuse.
	 */
	public static class NoticeViewHolder {
		public LinearLayout llTop;
		public TextView tvRanking;
		public TextView tvPunchTime;
		public TextView tvTimeOnDuty;
		public View ivDiv;
		public LinearLayout llZanCell;
		public ImageView ivIcon;
		public TextView tvContent;
		public TextView tvTime;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NoticeViewHolder holder;
		// New row: 12dp is used as side padding on the whole row, as top padding for llTop and as
		// side padding for tvContent.
		if (convertView == null) {
			int pad = ComponentInitUtil.dip2px(12);
			LinearLayout root = new LinearLayout(context);
			root.setOrientation(LinearLayout.VERTICAL);
			root.setPadding(pad, 0, pad, 0);
			holder = new NoticeViewHolder();

			holder.llTop = new LinearLayout(context);
			holder.llTop.setGravity(Gravity.CENTER_VERTICAL);
			holder.llTop.setPadding(0, pad, 0, 0);
			holder.tvRanking = new TextView(context);
			// Zero width with weight 1 lets the ranking take the spare width, which pushes the
			// punch time label and value to the right end.
			holder.llTop.addView(holder.tvRanking, new LinearLayout.LayoutParams(0,
					ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			holder.tvPunchTime = new TextView(context);
			holder.tvPunchTime.setText("打卡时间 ");
			holder.llTop.addView(holder.tvPunchTime);
			holder.tvTimeOnDuty = new TextView(context);
			holder.llTop.addView(holder.tvTimeOnDuty);
			root.addView(holder.llTop, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

			holder.ivDiv = new View(context);
			holder.ivDiv.setBackgroundColor(Color.LTGRAY);
			// The divider is a light grey strip one pixel high across the row.
			root.addView(holder.ivDiv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

			holder.llZanCell = new LinearLayout(context);
			holder.llZanCell.setGravity(Gravity.CENTER_VERTICAL);
			int iconSize = ComponentInitUtil.dip2px(36);
			holder.ivIcon = new ImageView(context);
			// The icon is a fixed 36dp square, and tvContent then takes the remaining width
			// between it and tvTime.
			holder.llZanCell.addView(holder.ivIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
			holder.tvContent = new TextView(context);
			holder.tvContent.setPadding(pad, 0, pad, 0);
			holder.llZanCell.addView(holder.tvContent, new LinearLayout.LayoutParams(0,
					ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			holder.tvTime = new TextView(context);
			holder.llZanCell.addView(holder.tvTime);
			root.addView(holder.llZanCell, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

			convertView = root;
			convertView.setTag(holder);
		} else {
			// Recycled row: the holder comes from the tag set when the row was built.
			holder = (NoticeViewHolder) convertView.getTag();
		}
		setDatas(position, holder);
		return convertView;
	}

	public abstract void setDatas(int position, NoticeViewHolder viewHolder);
}

/*
 * Base list adapter for the punch rank; it builds each horizontal row in code and leaves the
 * binding to setData in subclasses. A SharedWorkViewHolder is filled on first build, kept as the
 * row's tag and read back on reuse. setData runs for every row, new or recycled. Recycled rows
 * keep their last values, so setData must set each view it uses.
 */
package com.sytevio.wq.modules.work.punch.assist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytevio.wq.component.activity.assist.SharedSearchAdapter;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.locate.SharedWorkViewHolder;

/**
 * The punch rank list: per row a medal (ivIcon) or the rank number (tvContent), the avatar
 * (ivArrow), the name (tvTitle), the punch time (tvTime) and the like area (rlZan with ivZanIcon
 * and tvZanCount). The screen binds each row in setData. Rows are built in code.
 */
public abstract class PunchRecordRankAdatpter<T> extends SharedSearchAdapter<T> {

	public PunchRecordRankAdatpter(Context ctx) {
		super(ctx);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SharedWorkViewHolder holder;
		// Both ivIcon and tvContent are added at the same 30dp width; setData decides which of
		// them shows.
		if (convertView == null) {
			LinearLayout row = new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER_VERTICAL);
			// 10dp is used as padding around the row, as side padding on the name and as left
			// padding on the like area.
			int pad = ComponentInitUtil.dip2px(10);
			row.setPadding(pad, pad, pad, pad);
			int rankSize = ComponentInitUtil.dip2px(30);
			int iconSize = ComponentInitUtil.dip2px(40);
			holder = new SharedWorkViewHolder();
			holder.ivIcon = new ImageView(context);
			row.addView(holder.ivIcon, new LinearLayout.LayoutParams(rankSize, rankSize));
			holder.tvContent = new TextView(context);
			holder.tvContent.setGravity(Gravity.CENTER);
			row.addView(holder.tvContent, new LinearLayout.LayoutParams(rankSize, ViewGroup.LayoutParams.WRAP_CONTENT));
			holder.ivArrow = new ImageView(context);
			// The avatar is a fixed 40dp square.
			row.addView(holder.ivArrow, new LinearLayout.LayoutParams(iconSize, iconSize));
			holder.tvTitle = new TextView(context);
			holder.tvTitle.setPadding(pad, 0, pad, 0);
			// The name takes all the width left after the fixed-size views and the wrapped time
			// and like area.
			row.addView(holder.tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			holder.tvTime = new TextView(context);
			row.addView(holder.tvTime, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			holder.rlZan = new RelativeLayout(context);
			holder.rlZan.setPadding(pad, 0, 0, 0);
			// The like icon and count sit side by side in a horizontal layout, which rlZan wraps.
			LinearLayout zan = new LinearLayout(context);
			zan.setGravity(Gravity.CENTER_VERTICAL);
			holder.ivZanIcon = new ImageView(context);
			zan.addView(holder.ivZanIcon);
			holder.tvZanCount = new TextView(context);
			zan.addView(holder.tvZanCount);
			holder.rlZan.addView(zan);
			row.addView(holder.rlZan, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			convertView = row;
			convertView.setTag(holder);
		} else {
			// On reuse only the holder stored as the tag is read back; no view is rebuilt.
			holder = (SharedWorkViewHolder) convertView.getTag();
		}
		setData(position, holder);
		return convertView;
	}

	public abstract void setData(int position, SharedWorkViewHolder holder);
}

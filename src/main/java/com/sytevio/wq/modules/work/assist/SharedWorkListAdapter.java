/*
 * Builds rows for shared work lists on top of SharedSearchAdapter. getView inflates a reusable row
 * once and binds its views into a SharedWorkViewHolder stored in the row's tag. It then passes the
 * holder to setData, which subclasses override to fill it. Setup done only at inflation, the zero
 * badge and the title colour, carries over when the row is recycled.
 */
package com.sytevio.wq.modules.work.assist;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.activity.assist.SharedSearchAdapter;
import com.sytevio.wq.component.view.PushCountView;
import com.sytevio.wq.modules.conversation.discuss.DiscussActivity;
import com.sytevio.wq.modules.locate.SharedWorkViewHolder;

public abstract class SharedWorkListAdapter<T> extends SharedSearchAdapter<T> {

	protected SharedTitleActivity ctx;

	public SharedWorkListAdapter(SharedTitleActivity ctx) {
		super(ctx);
		this.ctx = ctx;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		SharedWorkViewHolder holder = null;
		if (null != convertView)
			holder = (SharedWorkViewHolder) convertView.getTag();
		else {
			holder = new SharedWorkViewHolder();
			convertView = LayoutInflater.from(ctx).inflate(
					R.layout.cell_lv_reused, null);

			holder.pushView = (PushCountView) convertView
					.findViewById(R.id.v_push_count);
			holder.tvTitle = (TextView) convertView
					.findViewById(R.id.tv_reused_title);
			holder.tvContent = (TextView) convertView
					.findViewById(R.id.tv_reused_content);
			holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);

			// Starts the badge at zero; setData may overwrite it for each item.
			holder.pushView.setCount("0");
			convertView.setTag(holder);
			// Black titles inside a DiscussActivity, the crm_text_button colour elsewhere; setting
			// it once per inflated row is enough because an adapter keeps one host.
			if (ctx instanceof DiscussActivity) {
				holder.tvTitle.setTextColor(Color.BLACK);
			} else {
                holder.tvTitle.setTextColor(ctx.getResources().getColor(R.color.crm_text_button));
			}
		}
		setData(position, holder);

		return convertView;
	}

	/**
	 * Empty by default, so without an override a recycled row keeps whatever it showed before.
	 */
	public void setData(int position, SharedWorkViewHolder holder) {

	}
}

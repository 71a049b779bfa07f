/*
 * Backs a list view with a list of WorkData. setItems swaps in the backing list and asks the view
 * to redraw, and the count and item lookups read that list. getView inflates a row or reuses one,
 * then hands its holder to the subclass's setData to fill it. The holder is kept in the row's tag,
 * so each row is inflated once and then recycled.
 */
package com.sytevio.wq.modules.work.assist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dorbetec.commonmodule.work.WorkData;

import com.sytevio.wq.R;
import com.sytevio.wq.component.view.PushCountView;

import java.util.List;

public abstract class CoWorkListAdapter extends BaseAdapter {

	private List<WorkData> items;
	private Context ctx;

	public CoWorkListAdapter(Context ctx) {
		this.ctx = ctx;
	}

	/**
	 * Passing null keeps the previous items rather than clearing them.
	 */
	public void setItems(List<WorkData> items) {
		if (items == null)
			return;
		this.items = items;
		this.notifyDataSetChanged();
	}

	public int getCount() {
		if (items != null)
			return this.items.size();

		return 0;
	}

	public Object getItem(int position) {
		if (items != null)
			return this.items.get(position);
		return null;
	}

	public long getItemId(int position) {
		if (items != null)
			return position;
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CoWorkHolder holder = null;
		if (null == convertView) {
			convertView = LayoutInflater.from(ctx).inflate(R.layout.cell_lv_item_cowork, null);
			holder = new CoWorkHolder();
			
			holder.tvTitle = (TextView) convertView.findViewById(R.id.item_title_tv);
			holder.pushView = (PushCountView) convertView.findViewById(R.id.v_push_count);
			holder.tvCount = (TextView) convertView.findViewById(R.id.tv_count);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries the holder stored when it was first inflated.
			holder = (CoWorkHolder) convertView.getTag();
			
		}

		setData(holder, position);

		return convertView;
	}

	/**
	 * Called on every getView, for new and recycled rows alike, so an implementation must set
	 * every view it uses or stale content from an earlier item shows through.
	 */
	public abstract void setData(CoWorkHolder holder, int position);

	public class CoWorkHolder extends ItemViewHolder<WorkData> {
		public TextView tvCount;
	}
}

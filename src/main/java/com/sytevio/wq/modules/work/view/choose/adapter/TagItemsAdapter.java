/*
 * Backs a list of InspectItemBase with a BaseAdapter that inflates one text row per item showing
 * its name, and reports a single selected position through OnInitSelectedPosition. Data arrives
 * through onlyAddAll or clearAndAddAll, which append and then call notifyDataSetChanged so
 * registered observers rebuild their views. setSelected stores the position that
 * isSelectedPosition compares against.
 */
package com.sytevio.wq.modules.work.view.choose.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.InspectItemBase;
import com.sytevio.wq.modules.work.view.choose.morecheck.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class TagItemsAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {


	/**
	 * Starts at 0, so isSelectedPosition reports item 0 as selected until setSelected is called.
	 */
	public int position;
	private final Context mContext;
	private final List<InspectItemBase> mDataList;

	public TagItemsAdapter(Context context) {
		this.mContext = context;
		this.mDataList = new ArrayList<InspectItemBase>();
	}

	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call; convertView is overwritten, never reused.
		convertView = LayoutInflater.from(this.mContext).inflate(
				R.layout.inspect_moreview_items_item, null);
		TextView tvName = (TextView) convertView
				.findViewById(R.id.tv_inspect_item);
		tvName.setText(mDataList.get(position).getName());
		return convertView;
	}

	public void onlyAddAll(List<InspectItemBase> data) {
		this.mDataList.addAll(data);
		notifyDataSetChanged();
	}
	public void clearAndAddAll(List<InspectItemBase> data) {
		// Only one notification is sent, by onlyAddAll after the list is refilled.
		clearAll();
		onlyAddAll(data);
	}

	/**
	 * Sends no notification, so observers see the emptied list only after a later add notifies.
	 */
	public void clearAll() {
		mDataList.clear();
	}


	public void setSelected(int position) {
		this.position = position;
	}

	@Override
	public boolean isSelectedPosition(int position) {

		return position == this.position;
	}
}

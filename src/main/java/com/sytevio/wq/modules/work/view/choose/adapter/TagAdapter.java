/*
 * Keeps an append-only list of items and inflates a fresh tag view for each row. The text of each
 * tag is the item's String.valueOf. One selected index is stored and checked through
 * isSelectedPosition.
 */
package com.sytevio.wq.modules.work.view.choose.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.choose.morecheck.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs FlowTagLayout: one tag view per item, showing the item's text, and one selected position
 * answered through OnInitSelectedPosition.
 */
public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

	/**
	 * Defaults to 0, so the first tag counts as selected until setSelected is called.
	 */
	public int position;
	private final Context mContext;
	private final List<T> mDataList;

	public TagAdapter(Context context) {
		this.mContext = context;
		this.mDataList = new ArrayList<T>();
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
		convertView = LayoutInflater.from(this.mContext).inflate(
				R.layout.inspect_moreview_item, null);
		TextView tvName = (TextView) convertView
				.findViewById(R.id.tv_inspect_item);
		// String.valueOf shows any item type through its toString.
		tvName.setText(String.valueOf(mDataList.get(position)));
		return convertView;
	}

	/**
	 * Appends and never clears, so calling it twice shows both lists.
	 */
	public void onlyAddAll(List<T> data) {
		this.mDataList.addAll(data);
		notifyDataSetChanged();
	}

	public void setSelected(int position) {
		this.position = position;
	}

	/**
	 * Exactly one position matches; there is no multiple selection.
	 */
	@Override
	public boolean isSelectedPosition(int position) {
		return position == this.position;
	}
}

/*
 * Backs a list of notice rows. setItems swaps in a new list and triggers a redraw, and the count,
 * item and id methods read that list. getView inflates a row or reuses a recycled one, then hands
 * its cached child views to the subclass's setDatas to fill. Until the first non-null setItems the
 * list is null, so the adapter reports zero rows.
 */
package com.sytevio.wq.modules.work.notice.assist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.net.wq.notice.NoticeData;

import java.util.List;

public abstract class NoticeAdapter extends BaseAdapter {

	private Context ctx;
	private List<NoticeData> items;
	
	public NoticeAdapter(Context ctx) {
		this.ctx = ctx;
	}
	
	/**
	 * A null argument is ignored and the current list stays. The adapter stores the caller's list
	 * itself, so later edits to it appear only after another notifyDataSetChanged.
	 */
	public void setItems(List<NoticeData> items){
		if(items==null){
			return;
		}
		this.items = items;
		notifyDataSetChanged();
	}

	public int getCount() {
		if (null != items) {
			return items.size();
		}
		return 0;
	}

	public Object getItem(int position) {
		if (null != items) {
			return items.get(position);
		}
		return null;
	}

	/**
	 * The id is the position itself, so row 3 has id 3 whatever notice sits there.
	 */
	public long getItemId(int position) {
		if (null != items) {
			return position;
		}
		return 0;
	}

	/**
	 * A row is inflated only when no recycled view is passed in. Otherwise the holder saved in its
	 * tag is reused, which relies on every recycled view having come from this method.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		NoticeViewHolder itemHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(
					R.layout.cell_notice, null);

			itemHolder = new NoticeViewHolder();

			itemHolder.tv_time = (TextView) convertView.findViewById(R.id.notice_item_tv_show_time);
			itemHolder.iv_icon = (CommonImageView) convertView
					.findViewById(R.id.notice_item_iv_pic);
			itemHolder.tv_title = (TextView) convertView
					.findViewById(R.id.notice_item_tv_title);
			itemHolder.tv_summary = (TextView) convertView
					.findViewById(R.id.notice_item_tv_summary);

			convertView.setTag(itemHolder);
		} else {
			itemHolder = (NoticeViewHolder) convertView.getTag();
		}
		// This runs for recycled rows too, so any child view the subclass does not set keeps the
		// value from the position it showed before.
		setDatas(position, itemHolder);
		return convertView;
	}

	public abstract void setDatas(int position, NoticeViewHolder itemHolder);

	/**
	 * Each text view is shown with the field's text when it is non-empty and hidden with GONE
	 * otherwise. The image is loaded from its URL as a big thumbnail, or set to the default
	 * drawable when there is no URL. A null entry leaves the row as it was.
	 */
	private void setData(int position, NoticeViewHolder itemHolder) {
		NoticeData data = items.get(position);

		if (null != data) {
			if (StrUtil.notEmptyOrNull(data.getListShowTime())) {
				itemHolder.tv_time.setVisibility(View.VISIBLE);
				itemHolder.tv_time.setText(data.getListShowTime());
			} else {
				itemHolder.tv_time.setVisibility(View.GONE);
			}

			if (StrUtil.notEmptyOrNull(data.getTitle())) {
				itemHolder.tv_title.setVisibility(View.VISIBLE);
				itemHolder.tv_title.setText(data.getTitle());
			} else {
				itemHolder.tv_title.setVisibility(View.GONE);
			}

			if (StrUtil.notEmptyOrNull(data.getSummary())) {
				itemHolder.tv_summary.setVisibility(View.VISIBLE);
				itemHolder.tv_summary.setText(data.getSummary());
			} else {
				itemHolder.tv_summary.setVisibility(View.GONE);
			}

			if (!StrUtil.isEmptyOrNull(data.getImgUrl())) {
				itemHolder.iv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
				SytevioApplication.getInstance()
								.getBitmapUtil()
								.load(itemHolder.iv_icon , data.getImgUrl(),
										ImageThumbTypeEnums.THUMB_BIG.value());
			} else {
				itemHolder.iv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
				itemHolder.iv_icon.setImageResource(R.drawable.notice_default_bg);
			}
		}
	}

	/**
	 * Holds the four child views of one row so lookups happen once per inflated view; an instance
	 * rides on that view's tag.
	 */
	public class NoticeViewHolder {
		public TextView tv_time;
		public TextView tv_title;
		public TextView tv_summary;
		public CommonImageView iv_icon;
	}

}

/*
 * Lists join requests in a ListView, one row per ContactReason item, inflated from
 * contact_new_item. setItmems replaces the backing list and refreshes, and getView reuses recycled
 * rows but rewrites every field on each call.
 */
package cn.dorbetec.contactmodule.contact.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.data.ContactReason;

import com.sytevio.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的申请 adapter: one row per request, with the applicant's name, the reason given and, when
 * the request was refused, the reason for that.
 */
public class ContactNewAdapter<T extends ContactReason> extends BaseAdapter {
	private Activity ctx;
	private List<T> items = new ArrayList<T>();

	public ContactNewAdapter(Activity ctx) {
		super();
		this.ctx = ctx;
	}

	/** Shows the given requests (none for null). */
	public void setItmems(List<T> items) {
		// The given list is kept by reference, not copied, so later changes to it appear after the
		// next refresh.
		this.items = items == null ? new ArrayList<T>() : items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled, but their views are found again with findViewById on every bind
		// because no holder is kept.
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(R.layout.contact_new_item, parent, false);
		}
		T item = getItem(position);
		TextView tvName = convertView.findViewById(R.id.tv_contact_new_name);
		TextView tvReason = convertView.findViewById(R.id.tv_contact_new_reason);
		TextView tvRefuse = convertView.findViewById(R.id.tv_contact_new_refuse);
		tvName.setText(item.getmName());
		// An empty or null reason is shown as blank text, so a recycled row never keeps the
		// previous row's reason.
		tvReason.setText(StrUtil.notEmptyOrNull(item.getJoinReason()) ? item.getJoinReason() : "");
		// Visibility is set in both branches so a recycled row that showed a refusal hides it
		// again.
		if (StrUtil.notEmptyOrNull(item.getRefuseReason())) {
			tvRefuse.setVisibility(View.VISIBLE);
			tvRefuse.setText("拒绝原因：" + item.getRefuseReason());
		} else {
			tvRefuse.setVisibility(View.GONE);
		}
		return convertView;
	}
}

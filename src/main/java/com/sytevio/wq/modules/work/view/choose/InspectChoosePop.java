/*
 * Shows a full-screen, dimmed dropdown that lists one tab's TabDataItem options with the checked
 * one highlighted. Tapping an option makes it the only checked item, stores it under key through
 * WPf when a key was given, reports its id and name to PopCallBack and closes the window. Tapping
 * chooseLay closes it without a selection. The list is kept by reference, so the check flags also
 * change in the caller's data.
 */
package com.sytevio.wq.modules.work.view.choose;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.choose.data.TabDataItem;

import java.util.List;

public class InspectChoosePop extends FixYoffPopupWindow {

	private Context context;
	private ListView listView;

	private PopWindowAdapter mAdapter;
	private List<TabDataItem> mList;

	private View conentView;
	private String key;	//SP的key的值

	public InspectChoosePop(Context context, List<TabDataItem> mList, final PopCallBack callBack) {
		this.mList = mList;
		this.context = context;
		initView(callBack);
	}

	/**
	 * With a key, each selection is also saved under it; the first constructor leaves key null, so
	 * nothing is stored.
	 */
	public InspectChoosePop(Context context, List<TabDataItem> mList, String key, final PopCallBack callBack) {
		this.mList = mList;
		this.context = context;
		this.key = key;
		initView(callBack);
	}

	private void initView(final PopCallBack callBack) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.inspect_tabitem_listview, null);
		// 设置弹出窗体的View
		this.setContentView(conentView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// Being focusable and touchable outside lets a touch outside the content dismiss the
		// window.
		this.setOutsideTouchable(true);
		this.update();

		// 设置弹出窗体的半透明背景
		this.setBackgroundDrawable(new ColorDrawable(0x26000000));

		listView = (ListView) conentView.findViewById(R.id.tablistview);
		LinearLayout chooseLay = (LinearLayout) conentView.findViewById(R.id.chooseLay);
		chooseLay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		mAdapter = new PopWindowAdapter(context, mList);
		listView.setAdapter(mAdapter);
		// A transparent selector, so only the text colour marks the choice.
		listView.setSelector(new ColorDrawable(0));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Clearing every flag first keeps at most one item checked.
				for (TabDataItem bean : mList) {
					bean.isCheck = false;
				}
				mList.get(position).isCheck = true;

                if(StrUtil.notEmptyOrNull(key)) {
                    WPf.getInstance().put(key, mList.get(position));
                }

				// The third argument is always true at this point.
				callBack.onSelected(mList.get(position).tabItemId, mList.get(position).tabItemName, mList.get(position).isCheck);
				dismiss();
			}
		});

	}

    /**
     * Reads back the item saved under key by an earlier selection.
     */
    private TabDataItem tabItemSel(){
        return WPf.getInstance().get(key, TabDataItem.class);
    }

	public class PopWindowAdapter extends BaseAdapter {

		private Context mContext;
		private List<TabDataItem> mList;

		public PopWindowAdapter(Context mContext, List<TabDataItem> list) {
			this.mContext = mContext;
			this.mList = list;
		}

		@Override
		public int getCount() {
			if (StrUtil.listNotNull(mList)) {
				return mList.size();
			} else {
				return 0;
			}
		}

		@Override
		public Object getItem(int position) {
			if (StrUtil.listNotNull(mList)) {
				return mList.get(position);
			} else {
				return null;
			}
		}

		@Override
		public long getItemId(int position) {
			// Uses the row position as the id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.inspect_listview_item, null);
				holder = new ViewHolder();
				holder.name = (TextView) convertView.findViewById(R.id.tv_value);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The checked item is drawn in the main colour and every other item in black.
			if (mList.get(position).isCheck) {
				holder.name.setTextColor(mContext.getResources().getColor(R.color.main_color));
			} else {
				holder.name.setTextColor(mContext.getResources().getColor(R.color.black));
			}
			holder.name.setText(mList.get(position).tabItemName);

			return convertView;
		}

		class ViewHolder {
			TextView name;
		}

	}

}

/*
 * Builds a four-tab filter bar in a grid: the first three tabs each open an InspectChoosePop list
 * of options, and the last opens an InspectMorePop. initData turns the saved SaveChooseData into
 * tab labels and highlight flags. ChooseAdapter renders them and marks the saved option as
 * checked, and each popup callback writes the choice back into the same SaveChooseData. Every
 * change from either kind of popup goes to InChooseCallBack as one TransmitData holding the tab's
 * choice plus the current type, items and order, so the receiver sees the whole filter state each
 * time.
 */
package com.sytevio.wq.modules.work.view.choose;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.choose.data.SaveChooseData;
import com.sytevio.wq.modules.work.view.choose.data.TabData;
import com.sytevio.wq.modules.work.view.choose.data.TabDataItem;
import com.sytevio.wq.modules.work.view.choose.data.TransmitData;

import java.util.ArrayList;
import java.util.List;

public class ChooseView extends LinearLayout {

    /**
     * Tab index 0 to 3 matches the cell position in the grid; the last title has no option array
     * and is handled by InspectMorePop.
     */
    private String[] tabTitle = {"全部记录", "整改状态", "危险等级", "更多"};
    private String[] tab1Type = {"不限", "我发起的", "我整改的", "下属发起的", "下属整改的"};
    /**
     * Display order here differs from the stored status ids: index 1 stores "3", index 2 stores
     * "1" and index 3 stores "2" (see initData).
     */
    private String[] tab2Status = {"不限", "已阅读", "整改中", "已完成"};
    private String[] tab3Danger = {"不限", "I级", "II级", "III级"};
    private List<TabData> list = new ArrayList<TabData>();
	private GridView gridView;
	private ChooseAdapter mAdapter;
	/**
	 * Passed unchanged to InspectMorePop.
	 */
	private int sourceType;
	private View lines;
	private Activity context;
	private InspectChoosePop inspectChoosePop;
	private InspectMorePop inspectMorePop;
	private InChooseCallBack mInChooseCallBack;
	/**
	 * Last values from InspectMorePop; they are sent with every single-tab change so neither popup
	 * drops the other's filters.
	 */
	private String mType;
	private String mItems;
	/**
	 * Starts empty and takes the saved order when one exists, so the first report already carries
	 * it.
	 */
	private String mOrder = "";
	private String mTabId; 	//主key的值

	private SaveChooseData saveChooseData;

	/**
	 * save and back must be non-null: save is read here and in every getView, and back is called
	 * on each selection. initData must run before initView because the adapter is built over list.
	 */
	public ChooseView(Activity context, int type, SaveChooseData save, InChooseCallBack back) {
		super(context);
		this.context = context;
		this.mInChooseCallBack = back;
		this.saveChooseData = save;
		if (StrUtil.notEmptyOrNull(save.getsOrder())) {
			this.mOrder = save.getsOrder();
		}
		this.sourceType = type;
		initData();
		initView();
	}

	private void initData() {
		for (int i = 0; i < tabTitle.length; i++) {
			TabData bean = new TabData();

			bean.tabId = "" + i;
			// Record and danger level use the saved value directly as an array index, so a saved
			// "2" labels the tab with tab1Type[2]; a value past the array end throws. A saved "0"
			// is the unlimited choice and restores the plain title.
			if (i == 0 && StrUtil.notEmptyOrNull(saveChooseData.getsRecord())) {
				if (Integer.parseInt(saveChooseData.getsRecord()) == 0){
					bean.isChoose = false;
					bean.tabName = tabTitle[i];
				}else {
					bean.isChoose = true;
					bean.tabName = tab1Type[Integer.parseInt(saveChooseData.getsRecord())];
				}
			} else if (i == 1 && StrUtil.notEmptyOrNull(saveChooseData.getsState())) {
				if (Integer.parseInt(saveChooseData.getsState()) == 0){
					bean.isChoose = false;
					bean.tabName = tabTitle[i];
				}else {
					// Status ids map back to display slots: a saved "3" shows tab2Status[1], "1"
					// shows tab2Status[2] and "2" shows tab2Status[3].
					if(Integer.parseInt(saveChooseData.getsState())==3){
						bean.tabName = tab2Status[1];
					}else if(Integer.parseInt(saveChooseData.getsState())==1){
						bean.tabName = tab2Status[2];
					}else if(Integer.parseInt(saveChooseData.getsState())==2){
						bean.tabName = tab2Status[3];
					}
					bean.isChoose = true;
				}
			} else if (i == 2 && StrUtil.notEmptyOrNull(saveChooseData.getsClasses())) {
				if (Integer.parseInt(saveChooseData.getsClasses()) == 0){
					bean.isChoose = false;
					bean.tabName = tabTitle[i];
				}else {
					bean.tabName = tab3Danger[Integer.parseInt(saveChooseData.getsClasses())];
					bean.isChoose = true;
				}
			} else {
				bean.tabName = tabTitle[i];
				bean.isChoose = false;
			}

			// Each of the first three tabs gets one TabDataItem per option; the last tab's list
			// stays empty.
			if (i == 0) {
				for (int j = 0; j < tab1Type.length; j++) {
					TabDataItem itemBean = new TabDataItem();

					itemBean.tabItemId = "" + j;
					itemBean.tabItemName = tab1Type[j];
					bean.mList.add(itemBean);
				}
			} else if (i == 1) {
				for (int j = 0; j < tab2Status.length; j++) {
					TabDataItem itemBean = new TabDataItem();
					// Gives the status items the ids 0, 3, 1, 2 in display order, so the id saved
					// on selection matches what the loading code above expects.
					if(j==1){
						itemBean.tabItemId = "3";
					}else if(j==2){
						itemBean.tabItemId = "1";
					}else if(j==3){
						itemBean.tabItemId = "2";
					}else {
						itemBean.tabItemId = "" + j;
					}
					itemBean.tabItemName = tab2Status[j];
					bean.mList.add(itemBean);
				}
			} else if (i == 2) {
				for (int j = 0; j < tab3Danger.length; j++) {
					TabDataItem itemBean = new TabDataItem();
					itemBean.tabItemId = "" + j;
					itemBean.tabItemName = tab3Danger[j];
					bean.mList.add(itemBean);
				}
			}

			list.add(bean);
		}
	}

	private void initView() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (inflater != null) {
			View mView = inflater.inflate(R.layout.inspect_choose, this);
			lines = mView.findViewById(R.id.lines);
			gridView = (GridView) mView.findViewById(R.id.gridview_choose);
		}

		mAdapter = new ChooseAdapter(context, list);
		gridView.setAdapter(mAdapter);

	}

	/**
	 * Move events are consumed here and never reach the grid or its cells, so the bar cannot be
	 * dragged or scrolled; down and up events still pass through, so taps work.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * position is the tab index; holder is that tab's cell, which is updated in place when the
	 * user picks.
	 */
	private void initChoose(List<TabDataItem> childlist, final int position, final ChooseAdapter.ViewHolder holder) {
		inspectChoosePop = new InspectChoosePop(context, childlist, new PopCallBack() {
			@Override
			public void onSelected(String mid, String mTxt, boolean check) {
				mTabId = mid;
				// Picking the unlimited option restores the tab title in the normal colour; any
				// other pick shows the option name highlighted.
				if (mTxt.equals("不限")) {
					holder.mTxt.setText(tabTitle[position]);
					holder.mTxt.setTextColor(context.getResources().getColor(R.color.talk_img_txt));
				} else {
					holder.mTxt.setText(mTxt);
					holder.mTxt.setTextColor(context.getResources().getColor(R.color.main_color));
				}
				TransmitData data = new TransmitData();
				data.tabId = position;
				data.tabItemId = mTabId;
				// The name sent is whatever the cell now shows, so an unlimited pick sends the tab
				// title.
				data.tabItemName = holder.mTxt.getText().toString();
				data.type = mType;
				data.items = mItems;
				data.order = mOrder;
				mInChooseCallBack.onSelected(data);
				// Saved after reporting; the id is the item's tabItemId, so for status it is the
				// mapped id, not the list index.
				if(position==0){
					saveChooseData.setsRecord(mTabId);
				}else if(position==1){
					saveChooseData.setsState(mTabId);
				}else if(position==2){
					saveChooseData.setsClasses(mTabId);
				}
				saveChooseData.setsOrder(mOrder);
			}
		});
		// Anchored below the lines view, not below the tapped cell.
		inspectChoosePop.showAsDropDown(lines, 0, 0);
	}

	/**
	 * Works on the same list object as the outer view, so flags set here are what the popups show.
	 */
	public class ChooseAdapter extends BaseAdapter {
		private List<TabData> mList = new ArrayList<TabData>();

		public ChooseAdapter(Context context, List<TabData> list) {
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
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.inspect_tab_item, null);
				holder = new ViewHolder();
				holder.mTxt = (TextView) convertView.findViewById(R.id.tab_item_val);
				holder.tablayout = (LinearLayout) convertView.findViewById(R.id.tablayout);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if(mList.get(position).isChoose){
				holder.mTxt.setTextColor(context.getResources().getColor(R.color.main_color));
			} else {
				holder.mTxt.setTextColor(context.getResources().getColor(R.color.talk_img_txt));
			}

			holder.mTxt.setText(mList.get(position).tabName);

			// Marks the saved option as checked on every bind, so the popup opened from this cell
			// highlights it; the status tab uses the same id-to-slot mapping as initData.
			if (saveChooseData != null) {

				if (position == 0 && (StrUtil.notEmptyOrNull(saveChooseData.getsRecord()))) {
					list.get(position).mList.get(Integer.parseInt(saveChooseData.getsRecord())).isCheck = true;
				} else if (position == 1 && StrUtil.notEmptyOrNull(saveChooseData.getsState())) {
					if(Integer.parseInt(saveChooseData.getsState())==3){
						list.get(position).mList.get(1).isCheck = true;
					}else if(Integer.parseInt(saveChooseData.getsState())==1){
						list.get(position).mList.get(2).isCheck = true;
					}else if(Integer.parseInt(saveChooseData.getsState())==2){
						list.get(position).mList.get(3).isCheck = true;
					}
				} else if (position == 2 && StrUtil.notEmptyOrNull(saveChooseData.getsClasses())) {
					list.get(position).mList.get(Integer.parseInt(saveChooseData.getsClasses())).isCheck = true;
				}
			}

			// The last tab is highlighted while a saved order exists or the static type or item
			// lists of InspectMorePop hold anything; this overrides the isChoose colour set above.
			if (position == mList.size() - 1) {
				if (StrUtil.notEmptyOrNull(saveChooseData.getsOrder())) {
					holder.mTxt.setTextColor(context.getResources().getColor(R.color.main_color));
				} else {
					if (InspectMorePop.itemsList.size() > 0 || InspectMorePop.typeList.size() > 0) {
						holder.mTxt.setTextColor(context.getResources().getColor(R.color.main_color));
					} else {
						holder.mTxt.setTextColor(context.getResources().getColor(R.color.talk_img_txt));
					}
				}
			}
			holder.tablayout.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The last tab opens the more popup; the others open the option list for their
					// own tab.
					if (position == mList.size() - 1) {
						inspectMorePop= new InspectMorePop(context, sourceType, saveChooseData, new MoreCallBack() {
							@Override
							public void onSelected(String type, String items, String order) {
								// Stored so later single-tab reports carry them; the tabItemId
								// sent is the last id picked on any tab.
								mType = type;
								mItems = items;
								mOrder = order;
								TransmitData data = new TransmitData();
								data.tabId = position;
								data.tabItemId = mTabId;
								data.tabItemName = holder.mTxt.getText().toString();
								data.type = mType;
								data.items = mItems;
								data.order = mOrder;
								mInChooseCallBack.onSelected(data);

								// Greyed only when the new type and items are empty and no order
								// is saved.
								if (!StrUtil.notEmptyOrNull(type) && !StrUtil.notEmptyOrNull(items) && !StrUtil.notEmptyOrNull(saveChooseData.getsOrder())) {
									holder.mTxt.setTextColor(context.getResources().getColor(R.color.talk_img_txt));
								} else {
									holder.mTxt.setTextColor(context.getResources().getColor(R.color.main_color));
								}
							}
						});
						inspectMorePop.showAsDropDown(lines, 0,0);
						// On close the colour is recomputed from the saved order and the static
						// lists, the same test getView uses.
						inspectMorePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
							@Override
							public void onDismiss() {
								if (StrUtil.notEmptyOrNull(saveChooseData.getsOrder()) || InspectMorePop.itemsList.size() > 0 || InspectMorePop.typeList.size() > 0) {
									holder.mTxt.setTextColor(context.getResources().getColor(R.color.main_color));
								} else {
									holder.mTxt.setTextColor(context.getResources().getColor(R.color.talk_img_txt));
								}
							}
						});
					} else {
						initChoose(list.get(position).mList, position, holder);
					}
				}

			});
			return convertView;
		}

		class ViewHolder {
			TextView mTxt;
			LinearLayout tablayout;
		}
	}

}

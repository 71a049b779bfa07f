/*
 * Shows a read-only list of people built from the "mans" intent extra of the host activity, which
 * holds a JSON array of ZanMidData. onCreateView parses that extra and returns no view at all when
 * the list is empty. Otherwise it builds a SettingRowAdapter whose setData looks up each entry's
 * mid in contacts to get a name and avatar and formats the entry's date as the summary. It then
 * calls initList, which wraps every parsed entry in a SettingRowData and hands the list to the
 * adapter. Load-more and pull-to-refresh are switched off, so the list never changes after it is
 * first filled.
 */
package com.sytevio.wq.modules.work.punch.ft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.data.SettingRowData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.assist.SettingRowAdapter;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.punch.RankMansActivity;
import com.sytevio.wq.modules.work.punch.data.ZanMidData;

import java.util.ArrayList;
import java.util.List;

public class RankMansFt extends BaseListFragment {

	private RankMansActivity ctx;
	private List<ZanMidData> mans;
	private SettingRowAdapter mAdapter;
	private List<SettingRowData> datas = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The cast means this fragment works only inside a RankMansActivity; any other host throws
		// ClassCastException here, before the intent is read.
		ctx = (RankMansActivity) getActivity();
		ctx.sharedTitleView.initTopBanner("赞我的同事");
		mans = new ArrayList<ZanMidData>();
        String manData =  ctx.getIntent().getStringExtra("mans");
        if (StrUtil.notEmptyOrNull(manData)) {
            // When the extra is missing or empty, mans stays the empty list created above.
            mans = JSON.parseArray(manData, ZanMidData.class);
        }
        // Returning null skips building the adapter and the call to initList, so the fragment
        // shows nothing.
        if (StrUtil.listIsNull(mans)) {
            return null;
        }


		plListView.setmListLoadMore(false);
		datas = new ArrayList<SettingRowData>();
		mAdapter = new SettingRowAdapter(ctx) {
			@Override
			public void setData(int position, SRViewHolder holder) {
				// Reads the datas field when a row is bound, not when the adapter is created, so
				// it sees the list that initList assigns later.
				SettingRowData data = datas.get(position);
				if (data == null) {
					return;
				}
				// getData returns the object passed to the SettingRowData constructor in initList,
				// which is always a ZanMidData here.
				ZanMidData zanData = (ZanMidData) data.getData();
				if (zanData == null  ) {
					return;

				}
				// selectData stays null when mid is empty or no contact is found. The row then
				// keeps an empty name and logo, but still shows the time.
				SelData selectData =null;

				if(StrUtil.notEmptyOrNull(zanData.getMid())){
					selectData =ContactUtil.getCMByMid(zanData.getMid(),data.getgCoId());

				}
				String str = "";

				String name = "";
				String time="";
				// Any exception is swallowed. If the date formatting throws, time keeps the raw
				// text made from getcDate, and name and logo keep whatever was set before the
				// failure.
				try {
					if(selectData != null && StrUtil.notEmptyOrNull(selectData.getmLogo())){
						str=selectData.getmLogo();
					}
					if (selectData != null && StrUtil.notEmptyOrNull(selectData.getmName())) {
						name = selectData.getmName();
					}


					time=""+zanData.getcDate();
					time=TimeUtils.getDisplayDateShow(time);


				} catch (Exception e) {

				}

				// A row with no resolved name hides its title instead of showing an empty line.
				if (StrUtil.notEmptyOrNull(name)) {
					holder.tvTitle.setVisibility(View.VISIBLE);
					holder.tvTitle.setText(name);
				} else {
					holder.tvTitle.setVisibility(View.GONE);
				}
				holder.tvContent.setVisibility(View.GONE);

				if (StrUtil.notEmptyOrNull(time)) {
					holder.tvSummary.setVisibility(View.VISIBLE);
					holder.tvSummary.setText(time);
				} else {
					holder.tvSummary.setVisibility(View.GONE);
				}
				holder.ivAvatar.setVisibility(View.VISIBLE);
				// With no logo URL the row falls back to the default people image, so the avatar
				// never stays blank.
				if (StrUtil.notEmptyOrNull(str)) {
					ctx.getBitmapUtil().load(holder.ivAvatar, str, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
				} else {
					holder.ivAvatar.setImageResource(GlobalUtil.getPeopleRes(ctx));
				}

			}
		};
		plListView.setmListLoadMore(false);
		plListView.setPullToRefreshEnabled(false);
		listView.setAdapter(mAdapter);
		// initList must run after mAdapter is assigned because it calls mAdapter.setItems.
		initList();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	private void initList() {
		datas = new ArrayList<SettingRowData>();
		if (StrUtil.listNotNull(mans)) {
			SettingRowData data = null;
			for (ZanMidData d : mans) {

				// Each ZanMidData becomes one row in the same order, so row i binds mans.get(i).
				data = new SettingRowData(d);
				datas.add(data);
			}
		}
		mAdapter.setItems(datas);
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onPullMore() {

	}

	/**
	 * Returning false tells the base list fragment that this list offers no add action.
	 */
	@Override
	public Boolean canAdd() {
		return false;
	}

}

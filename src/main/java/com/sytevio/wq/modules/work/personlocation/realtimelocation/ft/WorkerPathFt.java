/*
 * Shows one worker's location trail as a list. initCustomView reads the worker record from the
 * fragment arguments, adds a header with name, group, company, phone and photo, installs an
 * adapter for WorkerPath rows, then starts a refresh. getParam builds each request from the shared
 * mDate and worker record fields. getMonthRefresh changes mDate first and then refreshes, so the
 * reload is made for the new date.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation.ft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.WorkerPathActivity;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.RealTimeLocationData;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.WorkerPath;

import java.io.Serializable;

public class WorkerPathFt extends RvFt<WorkerPath> {

	/**
	 * Set in initCustomView from getActivity(); the header, photo loading and phone click handler
	 * all rely on it.
	 */
	private WorkerPathActivity ctx;
	public RvAdapter<WorkerPath> adapter;
	private RealTimeLocationData realTimeLocationData;
	/**
	 * Request date, which starts as the current epoch milliseconds in text form until
	 * getMonthRefresh replaces it; getParam leaves the date key out only when it is empty or null.
	 */
	private String mDate = ""+System.currentTimeMillis();

	@Override
	public ServiceParams getParam() {
		// The request type selects the worker-position service; page is put as "1" on every call,
		// so each refresh built here asks for the first page.
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.PERSONLOCATION_WORKERPOSITION.order());

		if (StrUtil.notEmptyOrNull(mDate)) {
			param.put("date", mDate);
		}

		// The beacon id is sent only when the worker record arrived in the arguments and has a
		// non-empty beacon.
		if (realTimeLocationData != null && StrUtil.notEmptyOrNull(realTimeLocationData.getBeacon())) {
			param.put("beaconId", realTimeLocationData.getBeacon());
		}

		param.put("page", "1");

		return param;
	}
	
	/**
	 * Stores the date before onRefresh so the reload's getParam picks it up; passing null or an
	 * empty string drops the date key from the request.
	 */
	public void getMonthRefresh(String startTime) {
		this.mDate = startTime;
		this.onRefresh();
	}

	@Override
	public void initCustomView() {
		
		ctx = (WorkerPathActivity)getActivity();
		Bundle bundle = getArguments();
		// If the arguments or the record are missing, realTimeLocationData stays null: the header
		// then fills no worker fields and no beacon id is sent.
		if (bundle != null) {
			Serializable data = bundle.getSerializable("RealTimeLocationData");
			if(data != null) {
				realTimeLocationData = (RealTimeLocationData) data;
			}
		}
		
		// The header is inflated and added only when view is non-null; the adapter and first
		// refresh below run either way.
		if (view != null) {
			View vHead = LayoutInflater.from(ctx).inflate(R.layout.pl_worker_details_head, null);
			ImageView ivIcon = (ImageView) vHead.findViewById(R.id.ivIcon);
			TextView tvName = (TextView) vHead.findViewById(R.id.tvName);
			TextView tvGroupName = (TextView) vHead.findViewById(R.id.tvGroupName);
			TextView tvNumber = (TextView) vHead.findViewById(R.id.tvNumber);
			TextView tvCompanyName = (TextView) vHead.findViewById(R.id.tvCompanyName);

			if (realTimeLocationData != null) {
				VUtils.setTextIfNullSetGone(tvName, realTimeLocationData.getWorkerName());
				
				VUtils.setTextIfNullSetGone(tvGroupName, realTimeLocationData.getGroupNameAndProfessionName());

				VUtils.setTextIfNullSetGone(tvCompanyName, realTimeLocationData.getUnitName());

				VUtils.setTextIfNullSetGone(tvNumber, realTimeLocationData.getWorkerPhone());
				// The listener re-reads the phone number on each tap and returns early when it is
				// empty, so a blank number never dials.
				tvNumber.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if(StrUtil.isEmptyOrNull(realTimeLocationData.getWorkerPhone())) {
							return;
						}

						CommonXUtil.callPhoneNumber(ctx, realTimeLocationData.getWorkerPhone());

					}
				});

				if(StrUtil.notEmptyOrNull(realTimeLocationData.getWorkerPhoto())) {
					ctx.getBitmapUtil().load(ivIcon, realTimeLocationData.getWorkerPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
				}
			}

			headerView.addView(vHead);
			headerView.setVisibility(View.VISIBLE);
		}
		

		setAdapter(adapter = new RvAdapter<WorkerPath>(R.layout.pl_workerpath_item) {
			@Override
			public void bindingData(RvBaseViewHolder baseViewHolder, WorkerPath j, int position) {
				if(j == null) {
					return;
				}

				baseViewHolder.setTextIfNullSetGone(R.id.tvDurationTime, j.getDuration())
				.setTextIfNullSetGone(R.id.tvOutTime, j.getGmtEnterStr());

				TextView inTimeView = (TextView) baseViewHolder.getView(R.id.tvInTime);
				ImageView inState = (ImageView) baseViewHolder.getView(R.id.ivInState);
				// When a leave time exists the row shows it with the out icon; otherwise it shows
				// the current-time string with the now icon.
				if(StrUtil.notEmptyOrNull(j.getGmtLeaveStr())) {
					inTimeView.setText(j.getGmtLeaveStr());
					inState.setImageResource(R.drawable.location_way_icon_out);
				} else {
					inTimeView.setText(j.getGmtCurrentStr());
					inState.setImageResource(R.drawable.location_way_icon_now);
				}
				
				TextView tvAreaNumber = (TextView) baseViewHolder.getView(R.id.tvAreaNumber);
				// Rows with no area name get a fixed fallback label instead of a blank field.
				if(StrUtil.notEmptyOrNull(j.getAreaName())) {
					tvAreaNumber.setText(j.getAreaName());
				} else {
					tvAreaNumber.setText("非定位区域");
				}
			}
		});
		
		// Runs after setAdapter so the first load binds into this adapter.
		onRefresh();
	}

	@Override
	public Class<WorkerPath> getTClass() {
		return WorkerPath.class;
	}

}

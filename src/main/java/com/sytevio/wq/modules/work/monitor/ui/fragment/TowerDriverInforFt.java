/*
 * Shows the driver list for one tower crane or lift cage and lets the user change its current
 * driver. initView copies project, device, cage, type and the shared driverData object from the
 * hosting TowerSpecialWorkerActivity. getRemoteData asks for a page of drivers and for the current
 * driver together. A successful save resets to page 1, reloads and posts a TowerRefreshEvent. A
 * worker picked elsewhere arrives in onActivityResult and is saved only when it differs from the
 * current driver.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.dorbetec.zz.kt.util.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.monitor.adapter.TowerDriverinfoAdapter;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverData;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverListData;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverQualification;
import com.sytevio.wq.modules.work.monitor.data.TowerRefreshEvent;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerSpecialWorkerActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneModifyViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TowerDriverInforFt extends BaseListFragment<RefreshRecyclerviewBinding, TowerCraneModifyViewModel> {
	
	private String pjId = "";	
	private TowerSpecialWorkerActivity ctx;
	private int deviceId = 0;
	private TowerDriverData driverData;
	private int onlineWorkId = 0;
	private int type = 0; // 0：塔吊，1:升降机 
	private int cage = 0;

	@Override
	public void initView(Bundle savedInstanceState, View view) {
		super.initView(savedInstanceState, view);

		// The host must be a TowerSpecialWorkerActivity; its fields have to be set before this
		// runs.
		ctx = (TowerSpecialWorkerActivity) getActivity();
		pjId = ctx.pjId;
		deviceId = ctx.deviceId;
		driverData = ctx.driverData;
		type = ctx.type;
		cage = ctx.cage;

		mViewModel.getmTcDrivers().observe(TowerDriverInforFt.this, this::setData);

		mViewModel.getmTcDriveSave().observe(TowerDriverInforFt.this, data -> {
			// After a save succeeds, paging restarts at 1 so the list and current driver reload
			// from the start.
			if (data) {
				page = 1;
				getRemoteData();
				EventBus.getDefault().post(new TowerRefreshEvent());
			}
		});

		mViewModel.getmTcDriverCurrentData().observe(TowerDriverInforFt.this, data -> {
			// An empty worker id means no current driver (0). Otherwise the id must be numeric, or
			// parseInt throws. The value goes to onlineWorkId for comparison on pick, and to
			// driverData, the same object the activity holds.
			int useId = 0;
			if (TextUtils.isEmpty(data.getWorkerId())) {
				useId = 0;
			} else {
				useId = Integer.parseInt(data.getWorkerId());
			}
			onlineWorkId = useId;
			driverData.setWorkerId(useId);
		});
	}

	@Override
	protected BaseQuickAdapter createAdapter() {
		return new TowerDriverinfoAdapter();
	}

	@Override
	protected void getRemoteData() {
		// Pages hold 15 drivers. The second call refreshes the current-driver observer.
		mViewModel.getDeviceDriverList(pjId, deviceId, cage, page, 15, type);
		mViewModel.getDriveInfo(pjId, deviceId, cage, false, type);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 333 carries the picked worker under Constant.EXTRA_DATA.
		if (requestCode == 333 && data != null && data.getSerializableExtra(Constant.EXTRA_DATA) != null) {
			TowerDriverData workerData = (TowerDriverData) data.getSerializableExtra(Constant.EXTRA_DATA);
			if (workerData == null) {
				return;
			}
			// Id 0 or the current driver's id means nothing to save.
			if (workerData.getWorkerId() != 0 && workerData.getWorkerId() != onlineWorkId) { //选中司机重新调用保存接口
				TowerDriverListData towerDriverListData = new TowerDriverListData();
				// Both the company id and pjId must be numeric strings, or parseInt throws
				// NumberFormatException.
				towerDriverListData.setmCoId(Integer.parseInt(SytevioApplication.getgMCoId()));
				towerDriverListData.setPjId(Integer.parseInt(pjId));
				towerDriverListData.setDeviceId(deviceId);
				towerDriverListData.setCage(cage);
				towerDriverListData.setWorkerId(workerData.getWorkerId()+"");
				towerDriverListData.setDriverName(workerData.getWorkerName());
				towerDriverListData.setDriverPhoto(workerData.getDriverPhoto());
				towerDriverListData.setIdentityCard(workerData.getIdCard());
				List<TowerDriverQualification> qualifications = workerData.getQualifications();
				// Only the first qualification's number is sent as the permit.
				if (null != qualifications && qualifications.size() > 0) {
					towerDriverListData.setSpecialWorkPermit(qualifications.get(0).getNumber());
				}
				// This replaces the photo set above with the worker's photo UUID.
				towerDriverListData.setDriverPhoto(workerData.getWorkerPhotoUuid());
				// The outcome arrives through the save observer set up in initView.
				mViewModel.driverSave(GsonUtils.toJson(towerDriverListData), type);
			}
		}
	}
}

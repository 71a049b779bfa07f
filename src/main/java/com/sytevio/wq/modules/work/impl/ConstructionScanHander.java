/*
 * Routes a scanned QR result by its type to a construction screen through ARouter. A patrol-point
 * code opens the new-patrol screen directly when the user is a worker, or when the point's project
 * matches the stored worker project id. Otherwise a server request fetches that project's manager
 * list; if the current user is on it, the project id is stored and the screen opens. A successful
 * response with no match, or an error callback, passes the raw scan text to
 * QRScanActivity.toCommon. A machine-detail code opens the special-scan screen with check data
 * copied from the machine JSON. Each route that opens finishes the scanning activity.
 */
package com.sytevio.wq.modules.work.impl;

import android.os.Bundle;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.contactmodule.worker.data.WorkerProjectMember;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.qr.QRScanActivity;
import com.sytevio.wq.modules.qr.QRScanData;
import com.sytevio.wq.modules.work.data.ConstructionQrType;
import com.sytevio.wq.modules.work.data.PatrolPoint;
import com.sytevio.wq.modules.work.data.machine.CheckAccountData;
import com.sytevio.wq.modules.work.data.machine.MachineData;

public class ConstructionScanHander {

	private static class ConstructionScanHanderHolder {
		private static final ConstructionScanHander INSTANCE = new ConstructionScanHander();
	}

	private ConstructionScanHander() {
	}

	public static ConstructionScanHander getInstance() {
		return ConstructionScanHanderHolder.INSTANCE;
	}


	/**
	 * Returns null for an unrecognised type and false when a worker user is sent straight to a
	 * patrol. It returns true in every other case, including patrol or machine codes whose data
	 * was empty or unparsed and so led nowhere.
	 */
	public Boolean qrReturnResult(SharedDetailTitleActivity ctx, QRScanData qrData, String sourceResult) {
		if (qrData.getsType() == ConstructionQrType.PATROL.value()) {
			if (StrUtil.notEmptyOrNull(qrData.getInfo())) {
				PatrolPoint patrolPoint = PatrolPoint.fromString(PatrolPoint.class, qrData.getInfo());
				// Worker users skip the membership check; the point's project becomes the current
				// worker project before navigating.
				if (patrolPoint != null && ContactApplicationLogic.isWoker()) {
					ContactApplicationLogic.setgWorkerPjId(patrolPoint.getPjId());
					toPatrolNew(ctx, patrolPoint);
					return false;
				}
				if (patrolPoint != null && StrUtil.notEmptyOrNull(patrolPoint.getPjId())) {
					// When the stored project equals the point's project, membership is taken as
					// known and no request is made.
					if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())
							&& StrUtil.notEmptyOrNull(patrolPoint.getPjId())
							&& ContactApplicationLogic.gWorkerPjId().equals(patrolPoint.getPjId()))
					{
						toPatrolNew(ctx, patrolPoint);
					} else {
						getIsPjMember(ctx, patrolPoint, sourceResult);
					}
				}
			}
		} else if  (qrData.getsType() == ConstructionQrType.MACHINE_DETAILS.value()){
			if (StrUtil.notEmptyOrNull(qrData.getsId())){
				Bundle bundle = new Bundle();
				// Machine info is optional; without it, or if it parses to null, the special-scan
				// route opens with an empty bundle.
				if (StrUtil.notEmptyOrNull(qrData.getInfo())) {
					MachineData machineData = JSON.parseObject(qrData.getInfo(), MachineData.class);
					if (machineData != null){
						CheckAccountData checkAccountData = new CheckAccountData();
						checkAccountData.setMachineId(machineData.getMachineId());
						checkAccountData.setType(machineData.getType());
						checkAccountData.setNumber(machineData.getNumber());
						bundle.putSerializable("checkAccountData", checkAccountData);
					}
				}
				ARouter.getInstance().build("/constraction/specialscan").with(bundle).navigation();
				ctx.finish();
			}
		} else {
			return null;
		}
		return true;
	}

	private void toPatrolNew(SharedDetailTitleActivity ctx, PatrolPoint patrolPoint) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("patrolPoint", patrolPoint);
		ARouter.getInstance().build("/constraction/patrolnew").with(bundle).navigation();
		// Finishing the scanner takes it off the back stack once the patrol screen has been
		// requested.
		ctx.finish();
	}

	public void getIsPjMember(final SharedDetailTitleActivity ctx, final PatrolPoint patrolPoint, final String sourceResult) {
		// The request type is the order value of INSPECT_DETAILS_PJMANAGER, boxed as an Integer
		// for ServiceParams.
		ServiceParams params = new ServiceParams(Integer.valueOf(ContactRequestType.INSPECT_DETAILS_PJMANAGER.order()));
		params.put("pjId", patrolPoint.getPjId());
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					WorkerProject workerProject = result.getDataObject(WorkerProject.class);
					if (workerProject != null && StrUtil.listNotNull(workerProject.getManList())) {
						for (WorkerProjectMember member : workerProject.getManList()) {
							// A member matches when its memberId is non-empty and equal to
							// ctx.getMid(); the first match stores the project id, navigates and
							// returns, so the fallback below is skipped.
							if (member != null && StrUtil.notEmptyOrNull(member.getMemberId()) && member.getMemberId().equals(ctx.getMid())) {
								ContactApplicationLogic.setgWorkerPjId(patrolPoint.getPjId());
								toPatrolNew(ctx, patrolPoint);
								return;
							}
						}
					}
					// Reached on a successful response with no project, an empty manager list or
					// no matching member; an unsuccessful result does nothing.
					QRScanActivity.toCommon(ctx, sourceResult);
				}
			}

			@Override
			public void onError(Integer reqType) {
				// Keeps the base error handling, then also falls back to common processing of the
				// raw scan text.
				super.onError(reqType);
				QRScanActivity.toCommon(ctx, sourceResult);
			}
		});
	}

}

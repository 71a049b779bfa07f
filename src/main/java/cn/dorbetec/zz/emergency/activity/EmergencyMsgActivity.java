/*
 * Shows an emergency's details inside an EmergencyMsgFt fragment, in one of two modes. With an
 * EmergencyActionOnData extra it shows a measure's details and queries by that item's member id.
 * Otherwise it reads the top EmergencyData row from the local database, marks emergency messages
 * as read, and queries by its emergency id, project id and the current member id. The response is
 * kept in the public detailsData field, and the fragment is then told to refresh its title and
 * load its list.
 */
package cn.dorbetec.zz.emergency.activity;

import android.os.Bundle;

import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.zz.emergency.data.EmergencyActionOnData;
import cn.dorbetec.zz.emergency.data.EmergencyDetailsData;
import cn.dorbetec.zz.emergency.ft.EmergencyMsgFt;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.datastorage.db.DbUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionMsgBusinessType;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.EmergencyBaseParam;
import com.sytevio.wq.modules.work.data.EmergencyData;

public class EmergencyMsgActivity extends SharedDetailTitleActivity  {

	private EmergencyMsgActivity ctx;
	/**
	 * These fields are public, so the loaded state can be reached from outside the activity.
	 */
	public EmergencyMsgFt detailsFt;
	public EmergencyDetailsData detailsData;
	public EmergencyActionOnData actionData;
	public EmergencyData emergencyData;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_ft);

		detailsFt = new EmergencyMsgFt();
		// The fragment is attached before getDetails runs, so the server callback always has a
		// detailsFt to update.
		this.getSupportFragmentManager().beginTransaction().add(com.sytevio.wq.modules.work.R.id.container, detailsFt).commit();
		
		ctx = this;
		sharedTitleView.initTopBanner("紧急情况");
		if (getIntent() != null && getIntent().getExtras() != null ) {
			actionData = (EmergencyActionOnData) getIntent().getExtras().getSerializable("EmergencyActionOnData");
			if (actionData != null) {
				sharedTitleView.initTopBanner("应急措施详情");
			}
		}
		// The local emergency record is looked up only when no action item was passed, so at most
		// one of actionData and emergencyData is set when getDetails runs.
		if (actionData == null) {
			DbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
			if (dbUtil != null) {
				emergencyData = dbUtil.findTopWithKeyByWhere(EmergencyData.class, "emergencyId", "1=1");
			}
			TalkListUtil.getInstance().mcReadbBusinessType(ConstructionMsgBusinessType.EMERGENCY.value());
		}
		getDetails();
	}

	/**
	 * If neither source is set, the request still goes out with no id. The project id and the
	 * current member id are added only when a non-empty emergency id exists.
	 */
	public void getDetails() {
		EmergencyBaseParam param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_DETAILS.order());
		if (actionData != null) {
			if (StrUtil.notEmptyOrNull(actionData.getMemberId())) {
				param.put("memberId", actionData.getMemberId());
			}
		}
		if (emergencyData != null) {
			if (StrUtil.notEmptyOrNull(emergencyData.getEmergencyId())) {
				param.put("emergencyId",emergencyData.getEmergencyId());
				if (StrUtil.notEmptyOrNull(emergencyData.getPjId())) {
					param.setPjId(emergencyData.getPjId());
				}
				if (StrUtil.notEmptyOrNull(this.getMid())) {
					param.put("memberId", this.getMid());
				}
			}
		}
		
		UserService.getDataFromServer(param, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					detailsData = result.getDataObject(EmergencyDetailsData.class);
					// The fragment is refreshed only after a successful, non-null response; a
					// failure leaves the previous detailsData and the fragment as they were.
					if (detailsData != null) {
						detailsFt.refTitle();
						detailsFt.getListData();
					}

				}
			}
		});
	}
}

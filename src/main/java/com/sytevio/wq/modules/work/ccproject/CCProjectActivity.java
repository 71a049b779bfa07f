/*
 * Turns the inherited project list screen into a CC project list. It sets its own title,
 * empty-state image and request type, reads list results as CCProjectData, and sends search and
 * creation to the search and CC-new screens. It turns on push notifications; a CC publish message
 * reaches getReceiveData. inDo binds the waiting-send view to the CC reply request type.
 */
package com.sytevio.wq.modules.work.ccproject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.commonmodule.waitsend.WaitSendTypeData;
import cn.dorbetec.wqclient.init.enums.OAWorkItemEnum;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.enums.push.ProjectPushEnum;
import com.sytevio.wq.data.net.work.project.CCProjectData;
import com.sytevio.wq.data.net.work.project.ProjectData;
import com.sytevio.wq.modules.work.project.ProjectActivity;
import com.sytevio.wq.modules.work.project.ProjectSearchActivity;
import com.sytevio.wq.utils.ModuleUtil;

import java.util.List;

public class CCProjectActivity extends ProjectActivity {
	
	private boolean received = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setGuideResId(R.drawable.tanks_letter);
		// Uses getKey() as the banner title when it is set, otherwise the plugin name registered
		// for CCPROJECT.
		String title = StrUtil.isEmptyOrNull(getKey()) ? ModuleUtil.initPlugName(OAWorkItemEnum.CCPROJECT.getKey())
				: getKey();
		sharedTitleView.initTopBanner(title);
		
		// Opts this screen in to push messages, which are handled in receivePushNotifi below.
		setbReceivePushNotification(true);
	}

	@Override
	public ServiceParams getParams_2() {
		// Built once and cached in the inherited params field, so later calls reuse the same
		// object.
		if (params == null)
			params = new ServiceParams(Integer.valueOf(RequestType.CC_PROJECT_LIST.order()), this.getMid(), null, null);
		return params;
	}
	
	@Override
	protected List<? extends ProjectData> getSuccessData(ResultEx result) { 
		// Reads the result array as CCProjectData, the subtype this screen lists.
		return result.getDataArray(CCProjectData.class);
	}
	
	@Override
	public void onClickDo(View v) {
		if (v == sharedTitleView.getButtonLeft()) {
			finish();
		}
	}
	
	@Override
	public void clickToSearch() {
		Intent searchIntent = new Intent(this, ProjectSearchActivity.class);
		searchIntent.putExtra("coop", false);
		searchIntent.putExtra("type", 2);
		startActivity(searchIntent);
	}
	
	@Override
	public void addProject() {
		Intent intent = new Intent(this, CCProjectNewActivity.class);
		intent.putExtra("coop", false);
		// Request code 108 marks this creation request when the result comes back.
		this.startActivityForResult(intent, 108);
	}

	@Override
	public void receivePushNotifi(PushData pushData) {
		// The base class handles the push first; the check below only adds the CC publish case.
		super.receivePushNotifi(pushData);
		
		// getMsgType() is unboxed with intValue(), so both pushData and its message type must be
		// non-null.
		if (pushData.getMsgType().intValue() == ProjectPushEnum.CC_PROJECT_PUBLISH.order()) {
			if(L.D) L.e("got cc publish project  message");
			getReceiveData();
		}
	}
	
	protected void getReceiveData() {
		// Sets the flag on the first call only; later calls change nothing.
		if (!received) {
			received = true;
		}
	}


	protected void inDo() {
		ModuleUtil.inCommonDo();
		if(wsView!=null){
			// The waiting-send entry is keyed by the CC reply request's order, turned into a
			// string by the empty-string concatenation.
			wsView.initWs(new WaitSendTypeData(""+ RequestType.CC_PROJECT_REPLY.order(),"咨询项目"));
		}
	}
}

/*
 * Handles push broadcasts by reading an integer "action" extra and acting on it, and does nothing
 * unless PushConfig.igetui_safe is set. Action 10001 may fetch undelivered messages through XUtil,
 * and action 10002 reports the received "clientid" to the server for the logged-in user. Any
 * exception thrown while handling is caught in onReceive and printed, so it never leaves the
 * receiver.
 */
package com.sytevio.wq.component.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.XUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.EnumData;
import com.sytevio.wq.data.global.PushConfig;
import com.sytevio.wq.data.global.SytevioApplication;
import com.sytevio.wq.data.LoginUserData;

public class GTMsgReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Missing extras or a failing call are printed here rather than thrown out of onReceive.
		try {
			messageReceive(context, intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void messageReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (L.D)
			L.d("onReceive() action=" + bundle.getInt("action"));
		// Action codes other than the two cases below fall through with no effect.
		switch (bundle.getInt("action")) {
		case 10001:
			if (PushConfig.igetui_safe) {
				if (XUtil.isCoDownloadContact())
					XUtil.getMsgUnArrived(null);
			}
			break;

		case 10002:
			if (PushConfig.igetui_safe) {
				pushGeTui(context, bundle);
			}
			break;

		}
	}

	private void pushGeTui(Context context, Bundle bundle) {
		String cid = bundle.getString("clientid");
		if (L.D)
			L.d("clientid: " + cid);

		LoginUserData loginUser = SytevioApplication.getInstance().getLoginUser();
		// Reporting needs a logged-in user with a non-empty mid; otherwise the client id is
		// dropped and not retried.
		if(null==loginUser||!StrUtil.notEmptyOrNull(loginUser.getMid())){
			return;
		}
		ServiceParams params = new ServiceParams(EnumData.RequestType.REPORT_GETUI_CLIENTID.order());
		params.put("mFlag", cid);
		params.put("pushType", String.valueOf(PushConfig.pushType));
		// Neither outcome changes any state: success is only logged and errors are ignored.
		UserService.getDataFromServer(params, new ServiceRequester(context) {

			@Override
			public void onResult(ResultEx result) {
				if (L.D)
					L.d("clientid reset success! ");
			}

			@Override
			public void onError(Integer eCode) {
			}
		});
	}
}

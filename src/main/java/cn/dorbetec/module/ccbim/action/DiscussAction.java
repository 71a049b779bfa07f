/*
 * Fetches a model node's detail from the server using the "versionId" entry of props, caches the
 * returned ProjectModeData in the local database, then opens ModeFileDynamicActivity with it under
 * the "basedata" extra. The request runs asynchronously through UserService, and the save and
 * navigation happen only inside its callback.
 */
package cn.dorbetec.module.ccbim.action;

import android.content.Context;
import android.content.Intent;

import cn.dorbetec.module.ccbim.activity.ModeFileDynamicActivity;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.HashMap;

public class DiscussAction {

    public static void invoke(final Context context, final HashMap<String, String> props) {
        // A missing key gives null here, which is passed as-is to sp.put.
        final String versionId = props.get("versionId");
		ServiceParams sp = new ServiceParams(CCBimRequestType.BIM_PROJECT_MODE_DETIAL.order());
		sp.put("versionId", versionId);

		UserService.getDataFromServer(sp, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// On an unsuccessful result nothing is saved and no screen is opened.
				if (result.isSuccess()) {
					ProjectModeData modeData = result.getDataObject(ProjectModeData.class);
					SytevioApplication.getInstance().getDbUtil().save(modeData);
					Intent intent = new Intent(context, ModeFileDynamicActivity.class);
					intent.putExtra("basedata", modeData);
					context.startActivity(intent);
				}
			}
		});
    }


}

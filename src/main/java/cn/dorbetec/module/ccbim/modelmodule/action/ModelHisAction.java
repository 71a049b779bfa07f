/*
 * Opens ModelHistoryMsgActivity from a string map, copying ten entries into extras under the same
 * key names. It differs from ModelAction's history path in two ways: it needs no acptype, and it
 * uses a plain startActivity, so no result comes back.
 */
package cn.dorbetec.module.ccbim.modelmodule.action;

import android.content.Context;
import android.content.Intent;

import cn.dorbetec.module.ccbim.modelmodule.ModelHistoryMsgActivity;

import java.util.HashMap;

public class ModelHisAction {

	public static void invoke(final Context context, final HashMap<String, String> invokeParams) {
		// A null map launches nothing. Keys missing from the map are still put, as null extras.
		if (invokeParams == null) {
			return;
		}
		String floorName = invokeParams.get("floorName");
		String floorId = invokeParams.get("floorId");
		String name = invokeParams.get("name");
		String handle = invokeParams.get("handle");
		String nodeId = invokeParams.get("nodeId");
		String mpId = invokeParams.get("mpId");
		String componentId = invokeParams.get("componentId");
		String type = invokeParams.get("type");
		String info = invokeParams.get("info");
		String viewInfo = invokeParams.get("viewInfo");

		Intent intent = new Intent();
		intent.putExtra("floorName", floorName);
		intent.putExtra("floorId", floorId);
		intent.putExtra("componentId", componentId);
		intent.putExtra("name", name);
		intent.putExtra("type", type);
		intent.putExtra("info", info);
		intent.putExtra("handle", handle);
		intent.putExtra("nodeId", nodeId);
		intent.putExtra("mpId", mpId);
		intent.putExtra("viewInfo", viewInfo);
		intent.setClass(context, ModelHistoryMsgActivity.class);
		context.startActivity(intent);
	}

}

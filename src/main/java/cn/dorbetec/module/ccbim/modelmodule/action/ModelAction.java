/*
 * Turns a string map from the caller into a launch of one of three screens, chosen by the map's
 * acptype value. Each branch copies a different subset of the map's entries into Intent extras
 * under the same key names. The search and addinfo screens start with a plain startActivity. The
 * history screen starts for a result, and only when the Context is an Activity. A null map, or an
 * acptype that matches none of the three names, starts nothing.
 */
package cn.dorbetec.module.ccbim.modelmodule.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.dorbetec.module.ccbim.modelmodule.InfoNewActivity;
import cn.dorbetec.module.ccbim.modelmodule.ModelHistoryMsgActivity;
import cn.dorbetec.module.ccbim.modelmodule.ModelSerachAcitivity;

import java.util.HashMap;

public class ModelAction {

	public static void invoke(final Context context, final HashMap<String, String> invokeParams) {
		// A null map returns without launching anything.
		if (invokeParams != null) {
			String handle = invokeParams.get("handle"), cpId = invokeParams.get("componentId"), acptype = invokeParams
					.get("acptype");
			String nodeId = invokeParams.get("nodeId"), baseMap = invokeParams.get("baseMap"), floorName = invokeParams
					.get("floorName"), floorId = invokeParams.get("floorId"), name = invokeParams.get("name"), type = invokeParams
					.get("type"), info = invokeParams.get("info"), viewInfo = invokeParams.get("viewInfo"), mpId = invokeParams
					.get("mpId");

			Class<?> clazz = null;
			Intent intent = new Intent();
			// The comparison ignores case, so "Search" or "HISTORY" also match. Any other value
			// leaves clazz null, and the check further down then skips the launch.
			if (acptype.equalsIgnoreCase("search")) {
				clazz = ModelSerachAcitivity.class;
				// Search gets only four extras: handle, componentId, nodeId and baseMap.
				intent.putExtra("handle", handle);
				intent.putExtra("componentId", cpId);
				intent.putExtra("nodeId", nodeId);
				intent.putExtra("baseMap", baseMap);
			} else if (acptype.equalsIgnoreCase("addinfo")) {
				intent.putExtra("floorName", floorName);
				intent.putExtra("floorId", floorId);
				intent.putExtra("componentId", cpId);
				intent.putExtra("name", name);
				intent.putExtra("type", type);
				intent.putExtra("info", info);
				intent.putExtra("viewInfo", viewInfo);
				intent.putExtra("nodeId", nodeId);
				intent.putExtra("handle", handle);
				// Whatever case acptype arrived in, it is written back as the literal "addinfo".
				// HisListFt's edit path opens the same activity with "editinfo" instead.
				intent.putExtra("acptype", "addinfo");
				clazz = InfoNewActivity.class;
			} else if (acptype.equalsIgnoreCase("history")) {
				intent.putExtra("floorName", floorName);
				intent.putExtra("floorId", floorId);
				intent.putExtra("componentId", cpId);
				intent.putExtra("type", type);
				intent.putExtra("info", info);
				intent.putExtra("handle", handle);
				intent.putExtra("nodeId", nodeId);
				// History is the only branch here that forwards mpId.
				intent.putExtra("mpId", mpId);
				clazz = ModelHistoryMsgActivity.class;
			}
			if (clazz != null) {
				intent.setClass(context, clazz);
				// History starts for a result with request code 10000, which needs an Activity.
				// From any other Context this branch starts nothing, while search and addinfo
				// always call startActivity.
				if (acptype.equalsIgnoreCase("history")) {
					if (context instanceof Activity) {
						((Activity) context).startActivityForResult(intent, 10000);
					}
				} else {
					context.startActivity(intent);
				}
			}
		}
	}

}

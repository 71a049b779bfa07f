/*
 * Bridges the BIM component protocol to this module: init hands a fixed parameter map to
 * InitShowAction, openShow passes the caller's map straight to OpenShowAction, openOffice365 opens
 * supported files in OfficeFileWebViewActivity, and ccbimShare forwards the JSON to UniAppHandle.
 * The class keeps no state, so its methods may be called in any order.
 */
package cn.dorbetec.module.ccbim.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.dorbetec.module.ccbim.cadshow.action.InitShowAction;
import cn.dorbetec.module.ccbim.cadshow.action.OpenShowAction;
import cn.dorbetec.module.ccbim.projectfile.activity.OfficeFileWebViewActivity;

import com.sytevio.utils.L;
import com.sytevio.wq.WqComponentBimProtocol;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.ComponentContstants;

import java.util.HashMap;

public class WqComponentCCBimProtocolImpl implements WqComponentBimProtocol {
	@Override
	public void init(Context context) {
		// The map is rebuilt on every call from ComponentContstants.appKey and
		// UserService.httpServ plus fixed codes, so the server address is read at call time.
		HashMap<String, String> maps = new HashMap<>();
		maps.put("appKey", ComponentContstants.appKey);
		maps.put("downItype", "251");
		maps.put("severIp", UserService.httpServ);
		maps.put("signKey", "BIM");
		maps.put("sourceType", "2");
		maps.put("realUrlItype", "100");
		maps.put("gzItype", "232");
		InitShowAction.invoke(context, maps);
	}

	@Override
	public void openShow(Context context, HashMap<String, String> values) {
		OpenShowAction.invoke(context,values);
	}

	@Override
	public void openOffice365(Context context, HashMap<String, String> values) {
		// 文件路径
		String url = values.get("path");
		// 文件名称
		String fileName = values.get("filename");
		// 文件版本
		String versionId = values.get("versionId");
		// 文件的节点编码
		String nodeId = values.get("nodeId");
		// 文件的权限编码
		String powerCode = values.get("powerCode");
		// 页码
		String pageNumber = values.get("pageNumber");
		// Only names that FileMiniUtil.isWebOffice365 accepts open the viewer; the other values
		// are copied into extras as they are, even when null.
		if (FileMiniUtil.isWebOffice365(fileName)) {
			Intent intent = new Intent(context, OfficeFileWebViewActivity.class);
			intent.putExtra("path", url);
			intent.putExtra("filename", fileName);
			intent.putExtra("versionId", versionId);
			intent.putExtra("nodeId", nodeId);
			intent.putExtra("powerCode", powerCode);
			// pageNumber is optional; when present it is sent as an int, and Integer.parseInt
			// throws NumberFormatException for text such as "3a".
			if(null != pageNumber) {
				intent.putExtra("pageNumber", Integer.parseInt(pageNumber));
			}
			context.startActivity(intent);
		} else {
			L.toastLong("暂不支持预览此文件");
		}
	}

	@Override
	public void ccbimShare(Context context, String json) {
		// context must be an Activity, or the cast throws ClassCastException.
		UniAppHandle.shareHandle((Activity) context, json);
	}
}

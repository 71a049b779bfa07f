/*
 * Turns a map of string parameters into a ModelPinInfo and opens ModelSendProgressActivity with it
 * and a project id. A null map does nothing. The project id from the map is used only when
 * CoConfig has no QR project id.
 */
package cn.dorbetec.module.ccbim.assist;

import android.content.Context;
import android.content.Intent;

import cn.dorbetec.module.ccbim.activity.ModelSendProgressActivity;
import cn.dorbetec.module.ccbim.cadshow.bim.data.ModelPinInfo;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.global.CoConfig;

import java.util.HashMap;

public class PublicProgressAction {

	public static void invoke(Context context, HashMap<String, String> sixin) {
		if(sixin!=null){
			L.e(sixin.toString());
			ModelPinInfo mp =new ModelPinInfo(sixin.get("name"),sixin.get("info"),sixin.get("floorName"),sixin.get("type"),sixin.get("nodeId"),sixin.get("componentId"));
			if(sixin.get("floorId")!=null){
				// A floorId that is present but not numeric throws NumberFormatException from
				// parseInt.
				mp.setFloorId(Integer.parseInt(sixin.get("floorId")));
			}
			mp.setPosfile(sixin.get("posfile"));
			mp.setHandle(sixin.get("handle"));
			mp.setViewInfo(sixin.get("viewInfo"));
			mp.setNodeType(sixin.get("nodeType"));
			
			Intent intent = new Intent(context, ModelSendProgressActivity.class);
			intent.putExtra("modelPinInfo", mp);
			intent.putExtra("pjId", sixin.get("pjId"));
			if(StrUtil.notEmptyOrNull(CoConfig.qrPjId())){
				// Uses the same extra key, so a non-empty QR project id overwrites the pjId taken
				// from the map.
				intent.putExtra("pjId", CoConfig.qrPjId());
			}
			context.startActivity(intent);
		}
	}

}

/*
 * Turns a string map of parameters into one of three outcomes: opening the detail screen of an
 * existing task, posting a model pin on the event bus, or opening the new-task screen with that
 * pin. The checks run in a fixed order. A detail request with a task id wins, and a
 * "SELECT_DISCUSS" select type then ends the call with nothing done. Only after both is a
 * ModelPinInfo built from the map and routed by whether "selectMode" is present.
 */
package cn.dorbetec.module.ccbim.task.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.dorbetec.module.ccbim.cadshow.bim.data.ModelPinInfo;
import cn.dorbetec.module.ccbim.task.CCBimTaskDetailActivity;
import cn.dorbetec.module.ccbim.task.CCBimTaskVoiceNewActivity;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.CoConfig;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增任务
 */
public class NewTaskAction {
	/**
	 * A null map returns at once; missing keys give null values that are passed into the pin
	 * unchanged.
	 */
	public static void invoke(Context context, HashMap<String, String> paramHashMap) {
		if (paramHashMap == null)
			return;
		// 参数 {"name":"name","info":"info","pjId":"pjId"}

		L.e(paramHashMap.toString());
		// 1.名称name
		// 2.内容info
		// 3.图纸(楼层名称floorName)
		// 4.构建名称(nodeId)
		// 5.类型(type)
		// 6.关联构建(componentId)
		// 7.楼层Id(floorId)
		// 8.posfile
		// 9.handle
		// 10.viewInfo
		// 11.toClass 打开某个界面
		// 12.tkId 任务id

		// 跳转CCBimTaskDetailActivity界面
		String toClass = paramHashMap.get("toClass");
		String tkId = paramHashMap.get("tkId");
        String pjId = paramHashMap.get("pjId");


        // Example: toClass "CCBimTaskDetailActivity" with tkId "t1" and pjId "p1" opens the detail
        // screen for that task and stops. The screen is started only when the context is an
        // Activity, because startActivityForResult needs one, yet the method returns either way.
        if (StrUtil.notEmptyOrNull(toClass) && toClass.equals(CCBimTaskDetailActivity.class.getSimpleName()) && StrUtil.notEmptyOrNull(tkId)) {
			Intent intent = new Intent(context, CCBimTaskDetailActivity.class);
            intent.putExtra("basedata", new CCBimTaskData(tkId,pjId));
            intent.putExtra("fromClass","MobileSurfaceActivity");
            if (context instanceof Activity) {
                ((Activity)context).startActivityForResult(intent, 10000);
            }
			return;
		}

        //过滤只选择讨论
        String selectType = paramHashMap.get("selectType");
        if (StrUtil.notEmptyOrNull(selectType) && selectType.equals("SELECT_DISCUSS")) {
            return;
        }

		//生成标记
		ModelPinInfo modelPinInfo = new ModelPinInfo(
				paramHashMap.get("name"), //名称
				paramHashMap.get("info"), //内容
				paramHashMap.get("floorName"), //楼层名称
				paramHashMap.get("type"), //类型
				paramHashMap.get("nodeId"), //构建名称
				paramHashMap.get("componentId")); //关联构建

		//楼层Id
		if (paramHashMap.get("floorId") != null) {
			// floorId must be an integer string here; a non-numeric value makes Integer.parseInt
			// throw NumberFormatException out of invoke.
			modelPinInfo.setFloorId(Integer.parseInt(paramHashMap.get("floorId")));
		}
		modelPinInfo.setPosfile(paramHashMap.get("posfile"));//posfile
		modelPinInfo.setHandle(paramHashMap.get("handle"));//handle
		modelPinInfo.setViewInfo(paramHashMap.get("viewInfo"));//viewInfo
		// Only the key's presence counts, so even an empty "selectMode" value posts RefreshEvent
		// 52 with the pin instead of opening a screen.
		if(paramHashMap.get("selectMode")!=null){
			RefreshEvent event = new RefreshEvent(52,modelPinInfo);
			EventBus.getDefault().post(event);
		}else {
			Intent intent = new Intent(context, CCBimTaskVoiceNewActivity.class);
			intent.putExtra("modelPinInfo", modelPinInfo);
			if (StrUtil.notEmptyOrNull(pjId)) {
				intent.putExtra("pjId", pjId);
			}
			// This runs after the map's pjId, so a non-empty CoConfig.qrPjId() replaces that value
			// in the intent.
			if (StrUtil.notEmptyOrNull(CoConfig.qrPjId())) {
				intent.putExtra("pjId", CoConfig.qrPjId());
			}
			if(StrUtil.notEmptyOrNull(paramHashMap.get("taskType"))){
				intent.putExtra("title",paramHashMap.get("taskType"));
			}
			context.startActivity(intent);
		}
	}

}

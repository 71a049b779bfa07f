/*
 * Opens ModeSingleActivity in list-selection mode, copying the caller's parameters through
 * CCBimHandler. From an Activity it starts with request code 401, so the result returns to that
 * Activity. From any other context it starts in a new task, where no result can be delivered back.
 */
package cn.dorbetec.module.ccbim.assist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.dorbetec.module.ccbim.CCBimHandler;
import cn.dorbetec.module.ccbim.activity.ModeSingleActivity;

import java.util.HashMap;

public class SelectModeAction {

	public static void invoke(Context context, HashMap<String, String> sixin) {
		Intent it;
		if(context instanceof Activity){
			it = new Intent(context, ModeSingleActivity.class);
			CCBimHandler.putExtra(sixin, it);//参数设置
			it.putExtra("bSelectList", true);
			((Activity) context).startActivityForResult(it, 401);
		}else{
			it = new Intent(context, ModeSingleActivity.class);
			CCBimHandler.putExtra(sixin, it);//参数设置
			it.putExtra("bSelectList", true);
			// 非Activity上下文需在新任务中启动
			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(it);
		}
	}

	

}

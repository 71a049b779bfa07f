/*
 * Two static helpers for monitor screens. selectProject opens the environment or tower crane
 * monitor screen for a page code and records a COMPANY_TO_PROJECT flag in preferences.
 * getRealPercentage formats a ratio as percentage text.
 */
package cn.dorbetec.monitor;

import android.content.Context;
import android.content.Intent;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.monitor.data.PageEnum;

import com.sytevio.wq.data.WPf;
import com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvProjectEntranceActivity;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneProjectMonitorActivity;

import java.text.NumberFormat;

public class MonitorUtil {

    public static void selectProject(Context activity, int inputCoId) {
        PageEnum pageEnum = PageEnum.getVauleOf(inputCoId);
        Intent intent = new Intent();
        // The flag is written before the page check, so it is set even when no screen opens.
        WPf.getInstance().put("COMPANY_TO_PROJECT", true);
        if (pageEnum == PageEnum.PAGE_ENV) {
            intent.setClass(ContactApplicationLogic.getInstance(), EnvProjectEntranceActivity.class);
        }else if (pageEnum == PageEnum.PAGE_TC){
            intent.setClass(ContactApplicationLogic.getInstance(), TowerCraneProjectMonitorActivity.class);

        } else {
            // Page codes other than environment and tower crane return without navigating.
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Divides in float and formats with at most MaxCount decimals; e.g. workFloor 3, floorCount 8,
     * MaxCount 1 gives 0.375 × 100 = 37.5, returned as "37.5%".
     */
    public static String getRealPercentage(double workFloor, double floorCount,int MaxCount) {
        String percentage = null;//百分比

        float returnValue = 0;

        //创建一个数值格式化对象
        NumberFormat numberFormat = NumberFormat.getInstance();

        //设置小数点后最多保留 MaxCount 位
        numberFormat.setMaximumFractionDigits(MaxCount);

        // A zero or negative floorCount returns "0%" without dividing.
        if ((float) floorCount > 0) {
            returnValue = ((float) workFloor / (float) floorCount) * 100;
            percentage = numberFormat.format(returnValue);
            percentage = percentage + "%";
        } else {
            percentage = "0%";
        }
        return percentage;

    }
}

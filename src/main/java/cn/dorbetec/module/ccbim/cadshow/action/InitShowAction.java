/*
 * Forwards seven configuration strings from the map to ShowDraw.initShowDraw; a null map does
 * nothing, and missing keys arrive as null.
 */
package cn.dorbetec.module.ccbim.cadshow.action;

import android.content.Context;

import cn.dorbetec.module.ccbim.cadshow.ShowDraw;

import java.util.HashMap;

public class InitShowAction {
    public static void invoke(Context context, HashMap<String, String> map) {
        if(map != null) {
            ShowDraw.initShowDraw(context,map.get("appKey"),map.get("downItype"),map.get("severIp"),map.get("signKey"),map.get("sourceType"),map.get("realUrlItype"),map.get("gzItype"));
        }
    }
}

/*
 * Reads the node and display options from a string map and passes them to ShowDraw.openFile in one
 * call; a null map returns at once.
 */
package cn.dorbetec.module.ccbim.cadshow.action;

import android.content.Context;

import cn.dorbetec.module.ccbim.cadshow.ShowDraw;

import java.util.HashMap;

public class OpenShowAction {
    public static void invoke(Context context, HashMap<String, String> map) {
        if(map == null) {
            return;
        }

        String filePath = map.get("filePath");
        String fileName = map.get("fileName");
        String nodeId = map.get("nodeId");
        String selectMode = map.get("selectMode");
        //        选择类型
        String selectType = map.get("selectType");
        //        端口数据
        String port_info = map.get("portInfo");
        //        类型
        String node_type = map.get("nodeType");
        //        是否能操作
        String can_action = map.get("key_can_action");
        String pjId = map.get("pjId");
        String is_location = map.get("isLocation");
        String str_location = map.get("strLocation");
        String versionId = map.get("versionId");
        String fileInfo = map.get("fileInfo");
        String powerCode = map.get("powerCode");
        // Values are passed through unparsed and missing keys become null; the sixth argument is
        // always null from this caller.
        ShowDraw.openFile(context, nodeId, filePath, fileName, selectMode, null, selectType, port_info, node_type,
                can_action, pjId, is_location, str_location, versionId, fileInfo, powerCode);
    }
}

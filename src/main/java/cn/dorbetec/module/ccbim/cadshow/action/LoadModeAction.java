/*
 * Turns a string map into an Intent that opens MobileSurfaceActivity on a model node. Every value
 * is forwarded as a String extra, null included when its key is missing, and the activity starts
 * on the given context. A null map returns without doing anything.
 */
package cn.dorbetec.module.ccbim.cadshow.action;

import android.content.Context;
import android.content.Intent;

import cn.dorbetec.cadshow.bim.MobileSurfaceActivity;

import com.sytevio.utils.StrUtil;

import java.util.HashMap;

public class LoadModeAction {
    public static void invoke(Context context, HashMap<String, String> map) {
        if(map == null) {
            return;
        }
        String filePath = map.get("filePath");
        String fileName = map.get("fileName");
        //        实体id
        String nodeId = map.get("nodeId");
        String selectMode = map.get("selectMode");
        //        选择类型
        String selectType = map.get("selectType");
        //        端口数据
        String key_port_info = map.get("portInfo");
        //        类型
        String key_node_type = map.get("nodeType");
        //        是否能操作
        String key_can_action = map.get("key_can_action");
        String pjId = map.get("pjId");
        String versionId = map.get("versionId");

        String convertTime = map.get("convertTime");
        String fileSize = map.get("fileSize");

        Intent toSurfaceIntent = new Intent(context, MobileSurfaceActivity.class);
        // The title falls back to the "name" entry when fileName is null or empty; if both are
        // missing, the title is null.
        String name = fileName;
        if (!StrUtil.notEmptyOrNull(name)) {
            name = map.get("name");
        }
        toSurfaceIntent.putExtra("title", name);
        // open_path is always empty here, so the activity gets only the node id and the other
        // keys.
        toSurfaceIntent.putExtra("open_path", "");
        toSurfaceIntent.putExtra("open_nodeid", nodeId);
        toSurfaceIntent.putExtra("select_mode", selectMode);
        toSurfaceIntent.putExtra("key_select_type", selectType);
        toSurfaceIntent.putExtra("key_port_info", key_port_info);
        toSurfaceIntent.putExtra("key_node_type", key_node_type);
        toSurfaceIntent.putExtra("key_can_action", key_can_action);
        toSurfaceIntent.putExtra("pjId", pjId);
        toSurfaceIntent.putExtra("versionId", versionId);
        toSurfaceIntent.putExtra("convertTime", convertTime);
        toSurfaceIntent.putExtra("fileSize", fileSize);
        // isLocation is added only when the key exists, so the activity can tell an absent extra
        // from a null value.
        if(map.containsKey("isLocation")) {
            toSurfaceIntent.putExtra("isLocation", map.get("isLocation"));
        }
        context.startActivity(toSurfaceIntent);
    }
}

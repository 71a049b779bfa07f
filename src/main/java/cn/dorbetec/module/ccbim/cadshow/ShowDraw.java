/*
 * Three static methods share only the class. initShowDraw stores seven strings in static fields.
 * openFile packs its own arguments into an Intent for MobileSurfaceActivity and starts it from the
 * given context. isMode tests a file name's suffix against a fixed list.
 */
package cn.dorbetec.module.ccbim.cadshow;

import android.content.Context;
import android.content.Intent;

import cn.dorbetec.cadshow.bim.MobileSurfaceActivity;

/**
 * Entry of the model/drawing viewer. The native renderer is not available here: the settings
 * handed to initShowDraw are kept, and openFile opens the viewer screen, which says that no
 * viewer is available.
 */
public class ShowDraw {

    /**
     * These are static, so the values live for the whole process and each call to initShowDraw
     * overwrites the previous ones.
     */
    private static String appKey;
    private static String downItype;
    private static String severIp;
    private static String signKey;
    private static String sourceType;
    private static String realUrlItype;
    private static String gzItype;

    public static void initShowDraw(Context context, String appKey, String downItype, String severIp, String signKey,
                                    String sourceType, String realUrlItype, String gzItype) {
        ShowDraw.appKey = appKey;
        ShowDraw.downItype = downItype;
        ShowDraw.severIp = severIp;
        ShowDraw.signKey = signKey;
        ShowDraw.sourceType = sourceType;
        ShowDraw.realUrlItype = realUrlItype;
        ShowDraw.gzItype = gzItype;
    }

    public static void openFile(Context context, String nodeId, String filePath, String fileName, String selectMode,
                                String selectData, String selectType, String portInfo, String nodeType, String canAction,
                                String pjId, String isLocation, String strLocation, String versionId, String fileInfo,
                                String powerCode) {
        // The viewer receives its arguments as String extras under these keys, so the screen that
        // reads them must look them up under the same keys.
        Intent intent = new Intent(context, MobileSurfaceActivity.class);
        intent.putExtra("title", fileName);
        intent.putExtra("open_path", filePath);
        intent.putExtra("open_nodeid", nodeId);
        intent.putExtra("select_mode", selectMode);
        intent.putExtra("key_select_type", selectType);
        intent.putExtra("key_port_info", portInfo);
        intent.putExtra("key_node_type", nodeType);
        intent.putExtra("key_can_action", canAction);
        intent.putExtra("pjId", pjId);
        intent.putExtra("isLocation", isLocation);
        intent.putExtra("strLocation", strLocation);
        intent.putExtra("versionId", versionId);
        intent.putExtra("fileInfo", fileInfo);
        intent.putExtra("powerCode", powerCode);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as an application context; an Activity context starts it in its own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Only the text after the last dot is compared, in lower case. A name without a dot is
     * compared whole.
     */
    public static boolean isMode(String fileName) {
        // A null fileName throws NullPointerException. Examples: "Tower.RVT" gives "rvt" and
        // returns true, "a.ifc.bak" gives "bak" and returns false, and "plan." gives an empty
        // suffix and returns false.
        String suffix = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        return suffix.equals("pbim") || suffix.equals("skp")
                || suffix.equals("720z") || suffix.equals("ifc")
                || suffix.equals("nwc") || suffix.equals("nwd")
                || suffix.equals("pmlink") || suffix.equals("rte")
                || suffix.equals("rfa")
                || suffix.equals("rvt");
    }
}

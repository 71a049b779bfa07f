/*
 * Defines shared keys, rectification status labels with their display colours, and the numeric
 * codes for inspection reply types.
 */
package cn.dorbetec.inspect.constant;

import android.graphics.Color;

public class ConstructionConstant {
    public static final String HANDSHORT_RE = "handshort_re";
    public static final String toBeRectified = "待整改";
    public static final String toBeRetested = "待复检";
    public static final String completed = "已完成";


    /**
     * These are reply type codes; no constant here uses the value 2.
     */
    public static final int TYPE_INSPECT_REPLY_COMMENT = 1;
    public static final int TYPE_INSPECT_REPLY_RECTIFICATION = 3;
    public static final int TYPE_INSPECT_REPLY_RECHECK = 4;


    /**
     * Each colour is parsed once, when the class initializes, into an ARGB int.
     */
    public static final int toBeRectifiedColor = Color.parseColor("#8CC8FF");
    public static final int toBeRetestedColor = Color.parseColor("#FFB821");
    public static final int completedColor = Color.parseColor("#00CF7D");


    public static final String INSPECTREPLY = "InspectReply";

}

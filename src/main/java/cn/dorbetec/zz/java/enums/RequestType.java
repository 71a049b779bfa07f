/*
 * Catalog of server request types. Each one pairs a numeric code and a name with the service alias
 * it is sent to. Codes 8001–8009 and 180100–180104 use eyeai, 180105–180109 use airebar, and 4140
 * uses emergency. valueOf(int) walks the constants in declaration order to turn a code back into
 * its constant.
 */
package cn.dorbetec.zz.java.enums;

import com.sytevio.wq.service.RequestInterface;

public enum RequestType implements RequestInterface {

    AI_STRATEGY_LIST(8001, "AI算法列表", "eyeai"),
    AI_CAMERA_List(8002, "AI摄像头列表", "eyeai"),
    AI_ALG_TOTAL_LIST(8003, "7天报警统计", "eyeai"),
    AI_SINGLE_TOTAL_LIST(8004, "单个算法报警、预警统计", "eyeai"),
    AI_SET_LIST_LIST(8005, "设置是否推送列表", "eyeai"),
    AI_ALGORITHM_LIST(8006, "设置是否推送", "eyeai"),
    AI_SAFE_AUTH(8007, "一键应急权限", "eyeai"),
    AI_ALGORITHM_RECORD_LIST(8008, "算法对应的报警|预警记录", "eyeai"),
    AI_MSG_LIST(8009, "报警记录", "eyeai"),
    AI_PROJECT_LIST(180100, "findCompanyProjects", "eyeai"),
    AI_PROJECT_FILTER_LIST(180101, "aiProject", "eyeai"),
    AI_NO_PROJECT_FILTER_LIST(180102, "noaiProject", "eyeai"),
    AI_ALARM_LIST(180103, "projectAlarmMax5", "eyeai"),
    AI_STATISTICS(180104, "cameraOnlineAndAiRadio", "eyeai"),

    /**
     * For these entries strName holds a path string instead of a description.
     */
    REBAR_DICT(180105, "/rebarRecord/dict", "airebar"),
    REBAR_MODEL_VERSION(180106, "/modelVersion/getCurrentVersion", "airebar"),
    REBAR_RECORD_DELETE(180107, "/rebarRecord/delete", "airebar"),
    REBAR_RECORD_SEARCH(180108, "/rebarRecord/list", "airebar"),
    REBAR_RECORD_UPLOAD(180109, "/rebarRecord/save", "airebar"),

    /**
     * 当前状态
     */
    EMERGENCY_STATUS(4140, "当前状态", "emergency"),;
    ;

    private String strName;
    private Integer value;
    private String serviceAlias;

    RequestType(int value, String strName, String serviceAlias) {
        this.value = value;
        this.strName = strName;
        this.serviceAlias = serviceAlias;
    }

    @Override
    public String strName() {
        return strName;
    }

    @Override
    public int order() {
        return value;
    }

    @Override
    public String serviceAlias() {
        return serviceAlias;
    }

    public class WqClientConstants {
        public static final int BASE_WQ_ITYPE = 180000;
    }



    abstract class WqClientInterfaces {
        static final String AI_EYE = "eyeai";
        static final String SHOP = "shop";
        static final String REAL = "real";
    }

    /**
     * Linear search over values(). The codes are unique, so the first match is the only one.
     * Returns null when nothing matches, for example valueOf(4141).
     */
    public static RequestType valueOf(int value) {
        RequestType[] rts = values();
        int length = rts.length;
        for (int i = 0; i < length; i++) {
            if (rts[i].order() == value) {
                return rts[i];
            }
        }

        return null;
    }
}

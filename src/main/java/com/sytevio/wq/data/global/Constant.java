package com.sytevio.wq.data.global;

import com.sytevio.utils.NetConstant;

/**
 * Extra/argument keys, request codes and settings keys shared by the screens.
 */
public class Constant {

    // ---- Intent / Bundle / WorkManager Data keys ----
    public static final String DATA = "data";
    public static final String ID = "id";
    public static final String KEY = "key";
    public static final String TYPE = "type";
    public static final String PJID = "pjId";
    public static final String DEPTID = "deptId";
    public static final String EXTRA_DATA = "extra_data";

    public static final int REQUEST_CODE = 1001;

    /** Sent in place of an empty project / department id ("no module"). */
    public static final String NONODULE = "-1";

    /** Content of a talk-list entry that holds no pending application. */
    public static final String EMPTY_APPLY_BUSINESS = "暂无申请";

    /** Root of the plug icons (<CDN>/menu/<plugNo>.png): the server's web root. */
    public static final String CDN = NetConstant.getWebUrl();

    // ---- settings keys (MMKV) ----
    public static final String TOKEN_OFF_TIME = "token_off_time";
    public static final String ORGMODE = "org_mode";
    public static final String ORGCONFIG = "org_config";
    public static final String FILECENTER_VERSION2 = "filecenter_version2";
    public static final String FACE_MODULE_DAY_UPDATE_CHECK = "face_module_day_update_check";
    public static final String REBAR_MODULE_DAY_UPDATE_CHECK = "rebar_module_day_update_check";
}

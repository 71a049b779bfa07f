/*
 * Lists the refresh keys for BIM list and detail screens. Each key is a RefreshKey pairing a
 * numeric action id with a Chinese label, and screens post or match these keys to trigger reloads.
 */
package cn.dorbetec.module.ccbim.data;

import cn.dorbetec.contactmodule.data.RefreshKey;

public class CCBimRefreshKey extends RefreshKey {
    public CCBimRefreshKey(int actionId, String key) {
        super(actionId, key);
    }

    //refreshtype 以1字开头
    public static final RefreshKey REFRESH_DYNAMIC = new RefreshKey(1169, "刷新动态");
    /**
     * Apart from REFRESH_DYNAMIC at 1169, the ids run from 1011 to 1042 and are all distinct.
     */
    public static final RefreshKey TASK = new RefreshKey(1011, "任务");
    public static final RefreshKey TASK_DYNAMIC = new RefreshKey(1012, "任务动态");
    public static final RefreshKey TASK_MEM = new RefreshKey(1019, "任务成员");
    public static final RefreshKey MODE_LIST_REFRESH = new RefreshKey(1031, "模型列表刷新");
    public static final RefreshKey MODE_DYNAMIC_LIST_REFRESH = new RefreshKey(1032, "模型动态列表刷新");
    public static final RefreshKey FILE_LIST_REFRESH = new RefreshKey(1033, "文件列表刷新");
    public static final RefreshKey RECTIFY_LIST_REFRESH = new RefreshKey(1034, "整改列表");//刷新列表
    public static final RefreshKey RECTIFY_LIST_FILTER_REFRESH = new RefreshKey(1035, "整改列表筛选");//刷新列表
    /**
     * This key and SAFEPROGRAM_LIST_REFRESH share the same label, as do the two inspection keys at
     * 1038 and 1039. Only the action id tells them apart, so matching by label would confuse them.
     */
    public static final RefreshKey SAFEPROGRAM_LIST_FILTER_REFRESH = new RefreshKey(1036, "安全方案列表筛选");//刷新列表
    public static final RefreshKey SAFEPROGRAM_LIST_REFRESH = new RefreshKey(1037, "安全方案列表筛选");//刷新列表
    public static final RefreshKey INSPECTION_LIST_REFRESH = new RefreshKey(1038, "检查列表筛选");//刷新列表
    public static final RefreshKey INSPECTION_LIST_FILTER_REFRESH = new RefreshKey(1039, "检查列表筛选");//刷新列表
    public static final RefreshKey RECTIFY_LIST_REFRESH_APPROVAL = new RefreshKey(1040, "整改列表");//审批后刷新列表
    public static final RefreshKey MODEL_PROBLEM_LOCATION = new RefreshKey(1041, "模型问题定位");
    public static final RefreshKey ACCEPTANCE_LIST_FILTER_REFRESH = new RefreshKey(1042, "验收列表筛选");//刷新列表
}

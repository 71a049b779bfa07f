/*
 * Holds ARouter path strings for construction screens, grouped by the component that owns each
 * target. Callers navigate by these constants, so navigation reaches a screen only if its constant
 * matches the path that screen declares.
 */
package com.sytevio.wq.modules.work;

public class ConstructionRouterKey {

    /* construction-main组件开始  */

    //通用选择列表页面
    public final static String TO_CommonSelectList_AC = "/construction_main/commonselectlist";

    /* construction-inspect组件开始  */

    public final static String TO_INSPECT_PatrolRecordListNewActivity = "/to_construction_inspect/patrolrecordlistnewactivity";
    /* construction-personnel组件开始  */

    /**
     * 新增传染病控制
     */
    public final static String TO_PERSONNEL_ADD_DISEASE_CONTROL_ACTIVITY = "/to_construction_personnel/addDiseaseControlActivity";

    /* construction-monitor组件开始  */

    /**
     * 工地实时视频
     */
    public final static String TO_Monitor_WorksitevideoActivity = "/to_construction_monitor/worksitevideoactivity";
}

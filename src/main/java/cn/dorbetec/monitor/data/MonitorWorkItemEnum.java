/*
 * Describes the monitoring work items: each constant has a key, a display name, a drawable icon, a
 * numeric id, a project route and a company route, and a permission key for each of those two
 * views, all returned through WorkItemProtocal getters. pulgNoOf(String) finds a constant by its
 * key, ignoring case, and returns null when no key matches. Unlike the other four constants,
 * WORKSITE_BRAIN passes empty strings for both routes and both permission keys.
 */
package cn.dorbetec.monitor.data;

import cn.dorbetec.commonmodule.service.WorkItemProtocal;

import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.work.R;

public enum MonitorWorkItemEnum implements WorkItemProtocal {

    /**
     * Both routes and both permission keys are empty strings here, not null, so the getters return
     * "" for this item.
     */
    WORKSITE_BRAIN("gddn", "工地大脑", R.drawable.worksitebrain, 36,"","","",""),

    /**
     * The project permission key comes before the company key, in the same order as the
     * constructor parameters; each value is taken from JurisdictionEnum.
     */
    LIFT_MONITOR("liftMonitor", "升降机监控", R.drawable.shengjiangji, 41, "/monitor/lift_project",
            "/monitor/lift_company", JurisdictionEnum.PJ_LIFT_VIEW.value(),JurisdictionEnum.CP_LIFT_VIEW.value()),

    TC_MONITOR("tcMonitor", "塔吊监控", R.drawable.icon_tadiaojiankong3x, 42, "/monitor/tc_project",
            "/monitor/tc_company", JurisdictionEnum.PJ_TOWER_VIEW.value(),JurisdictionEnum.CP_TOWER_VIEW.value()),

    ENV_MONITOR("envMonitor","环境监测",R.drawable.huan, 43,"/environment/monitor",
            "/environment/monitor/main", JurisdictionEnum.PJ_DUST_VIEW.value(),JurisdictionEnum.CP_DUST_VIEW.value()),

    VIDEO_CENTER("spzx","视频中心",R.drawable.shipingjiankong, 46,"/monitor/project_video",
            "/monitor/video", JurisdictionEnum.P_SPZX_VIEW.value(),JurisdictionEnum.C_SPZX_VIEW.value()),

    ;

    private String key;

    private String name;

    /**
     * A drawable resource id from the module's R class, such as R.drawable.shengjiangji.
     */
    private Integer pic;

    private int id;

    private String projectUrl;

    private String companyUrl;

    private String projectPermissionKey;

    private String companyPermissionKey;

    private MonitorWorkItemEnum(String key, String name, Integer pic, int id, String projectUrl,
                                String companyUrl, String projectPermissionKey, String companyPermissionKey) {

        this.key = key;

        this.name = name;

        this.pic = pic;

        this.id = id;

        this.projectUrl = projectUrl;

        this.companyUrl = companyUrl;

        this.projectPermissionKey = projectPermissionKey;

        this.companyPermissionKey = companyPermissionKey;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getPic() {
        return pic;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String projectUrl() {
        return projectUrl;
    }

    @Override
    public String companyUrl() {
        return companyUrl;
    }

    @Override
    public String projectPermissionKey() {
        return projectPermissionKey;
    }

    @Override
    public String companyPermissionKey() {
        return companyPermissionKey;
    }

    /**
     * Returns the first constant, in declaration order, whose key equals s ignoring case, or null
     * otherwise. For example, "TCMONITOR" gives TC_MONITOR and "GDDN" gives WORKSITE_BRAIN. A null
     * s matches nothing, because equalsIgnoreCase(null) is false, so null is returned.
     */
    public static MonitorWorkItemEnum pulgNoOf(String s) {
        for (MonitorWorkItemEnum e : MonitorWorkItemEnum.values()) {
            if (e.getKey().equalsIgnoreCase(s)) {
                return e;
            }
        }
        return null;
    }
}

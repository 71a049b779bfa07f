/*
 * Maps each remote request this module issues to a numeric id, a request path and a service alias,
 * so callers can pick the path and the target service by constant, or find a constant from its id.
 * Each constant passes its three values to the constructor, which stores them in fields the enum
 * never changes afterwards; strName(), order() and serviceAlias() only read them back. Ids are not
 * unique: 32100 to 32106 each belong to a tower crane constant and 32109 to 32120 each to a lift
 * constant, and every one of those ids is used again by a later constant with the "gddn" alias, so
 * valueOf(int) returns the earlier constant for those ids.
 */
package cn.dorbetec.monitor.data;

import com.sytevio.wq.service.RequestInterface;

/**
 * The second constructor argument, stored as strName, is a path that starts with a slash, such as
 * "/dust/data/list", not a display name; constants are grouped by module, and ids within a group
 * are not always ascending (32079 comes before 32074, and 32050 comes later still).
 */
public enum MonitorRequestType implements RequestInterface {

    /**
     * 环境监测 - 项目
     */
    MONITOR_ENVIRONMENT_PROJECT(32001,"/dust/data/list","gddnDust"),

    /**
     * 环境监测 - 设备列表
     */
    MONITOR_ENVIRONMENT_EQUIPMENT_LIST(32002,"/dust/device/list","gddnDust"),

    /**
     * 环境监测 - 设备记录详情
     */
    MONITOR_ENVIRONMENT_EQUIPMENT_RECORD_DETAIL(32003,"/dust/data/statistics","gddnDust"),

    /**
     * 环境监测 - 项目阈值设定
     */
    MONITOR_ENVIRONMENT_THRESHOLD_LIST(32004,"/dust/param/list","gddnDust"),

    /**
     * 环境监测 - 项目阈值保存
     */
    MONITOR_ENVIRONMENT_THRESHOLD_SETTING(32005,"/dust/param/save","gddnDust"),

    /**
     * 环境监测 - 公司主页
     */
    MONITOR_ENVIRONMENT_MAIN(32006,"/company/statistic","gddnDust"),


    /**
     * 环境监测 - 项目统计
     */
    MONITOR_ENVIRONMENT_STATISTICS(32034,"/company/statistic/projectList","gddnDust"),

    /**
     * 视频监控-项目
     */
    VIDEO_GETLIST_PROJECT(32055,"/deviceVideo/getPlayUrlList","videoProduct"),

    /**
     *视频监控-项目列表
     */
    VIDEO_GETLIST_MONITORING_MANAGEMENT(32056,"/deviceVideo/getProjectVideoList","videoProduct"),

    /**
     *视频监控-企业视频平台管理-视频统计列表
     */
    VIDEO_GETLIST_VIDEO_PLATFORM(32057,"/deviceVideo/getVideoPlatformMapper","videoProduct"),

    /**
     *视频监控-返回直播地址
     */
    VIDEO_GETPLAYURL(32058,"/deviceVideo/getPlayUrl","videoProduct"),

    /**
     *视频监控-视频与平台进行关联
     */
    VIDEO_LINKAGE_PLATFORM(32059,"/deviceVideo/createVideoGroupRelation","videoProduct"),

    /**
     * 视频监控-巡检
     */
    VIDEO_CHECKING(32066,"/deviceVideo/findVideoDeviceListByGroupUuid","videoProduct"),

    /**
     * 视频监控-云台控制
     */
    VIDEO_CLOUD_CONTROL(32067,"/deviceVideo/ptzControl","videoProduct"),

    /**
     * 视频监控-企业随机5个设备
     */
    VIDEO_ENTERPRISE_RANDOM(32068,"/deviceVideo/getRandomFivePro","videoProduct"),

    /**
     * 视频监控 - 公司预览
     */
    VIDEO_PREVIEW_COMPANY(32069,"/deviceVideo/getPlayParam","videoProduct"),

    /**
     * 视频监控-企业下项目
     */
    VIDEO_PROJECT_UNDER_ENTERPRISE(32070,"/deviceVideo/getProjectList","videoProduct"),

    /**
     * 视频监控-项目下的视频设备列表
     */
    VIDEO_VIDEODEVICES_LIST(32071,"/videoCenter/getProjectVideoList","videoProduction"),


    /**
     * 视频中心-项目列表
     */
    VIDEO_PROJECT_LIST(32072,"/videoCenter/getProjectList","videoProduction"),


    /**
     * 视频中心-企业统计
     */
    VIDEO_COMPANY_TIME_LAPSE_STATUS(32079,"/videoCenter/v2/companyTimeLapseStatus","videoProduction"),

    /**
     * 视频中心-云台控制
     */
    VIDEO_PTZCONTROL(32074,"/videoCenter/v2/capability/ptzController","videoProduction"),



    /**
     * 智能视频ISC预览URL
     */
    VIDEO_ISC_PREVIEW(32050, "/deviceVideo/controlCamera", "gddnMonitor"),

    /**
     * 智能视频ISC回放URL
     */
    VIDEO_ISC_PLAYBACK(32084, "/videoCenter/playbackUrl", "videoProduction"),




    /**
     * Entries with no doc comment work like the documented ones; their ids 32075 and 32076 appear
     * nowhere else in this enum, so valueOf(int) finds them no matter where they are declared.
     */
    VIDEO_PHOTOGRAPHY_LIST(32075, "/videoCenter/getTimeLapseList", "videoProduction"),

    VIDEO_PHOTOGRAPHY_ADDRESS(32076, "/videoCenter/getTimeLapsePlayUrl", "videoProduction"),





    /**
     * 环境监测-新增监测设备
     */
    MONITOR_ADD_MONITORING(32080,"/dust/device/insert","gddnDust"),

    /**
     * 环境监测-监测设备厂商
     */
    MONITOR_VENDOR_LIST(32081,"/dust/supply/list","gddnDust"),

    /**
     * 环境监测-环境监测详情
     */
    MONITOR_MONITORING_DETAILS(32082,"/dust/device/detail","gddnDust"),


    /**
     * 环境监测-修改环境监测状态
     */
    MONITOR_MONITORING_CHANGE_STATE(32083,"/dust/device/status/update","gddnDust"),


    /**
     * 周期报告数据源
     */
    WEEKLY_DATA_PROJECT(32201,"/report/getWeekReport","gddnMonitor"),


    /****************** 塔吊监控***********************************************/

    /**
     * 塔吊-同时监控设备接口
     */
    MONITOR_TC_REAL_MONITOR(32085, "/project/realMonitor", "gddnTowerCrane"),

    /**
     * 塔吊--监控统计接口
     */
    MONITOR_TC_MONITOR_STATIS(32086, "/project/monitorStatisInfo", "gddnTowerCrane"),

    /**
     * 塔吊-设备实时工况
     */
    MONITOR_TC_REAL_TIME(32087, "/project/deviceRealData", "gddnTowerCrane"),

    /**
     * 塔吊-最新报警数据
     */
    MONITOR_TC_ALARM(32088, "/project/deviceAlarmInfo", "gddnTowerCrane"),

    /**
     * 塔吊-报警数据详情
     */
    MONITOR_TC_ALARM_DETAIL(32089, "/project/deviceAlarmReocrd", "gddnTowerCrane"),

    /**
     * 塔吊-作业时间
     */
    MONITOR_TC_WORK(32090, "/project/deviceWorkDataInfo", "gddnTowerCrane"),

    /**
     * 塔吊-作业时间详情
     */
    MONITOR_TC_WORK_DETAIL(32091, "/project/deviceWorkDataRecord", "gddnTowerCrane"),

    /**
     * 塔吊-最新司机签到数据
     */
    MONITOR_DEVICE_DRIVER_RECORD(32092, "/project/deviceDriverRecord", "gddnTowerCrane"),

    /**
     * 塔吊-监控设备厂商列表
     */
    MONITOR_DEVICE_PRODUCTOR(32093, "/device/monitorVendorList", "gddnTowerCrane"),

    /**
     * 塔吊-设备编号校验
     */
    MONITOR_CHECK_DEVICE_SNO(32094, "/device/checkDeviceSn", "gddnTowerCrane"),

    /**
     * 塔吊-添加监控接口
     */
    MONITOR_DEVICE_MONITOR_ADD(32095, "/device/createMonitorDevice", "gddnTowerCrane"),

    /**
     * 塔吊-监控设备列表
     */
    MONITOR_DEVICE_MONITOR_LIST(32096, "/device/monitorDeviceList", "gddnTowerCrane"),

    /**
     * 塔吊-编辑监控单位
     */
    MONITOR_DEVICE_MONITOR_UNIT(32097, "/device/createParams", "gddnTowerCrane"),

    /**
     * 塔吊-塔吊详细信息
     */
    MONITOR_DEVICE_TC_DETAIL(32098, "/device/detail", "gddnTowerCrane"),

    /**
     * 塔吊-视频设备列表
     */
    MONITOR_DEVICE_VIDEO_LIST(32099, "/device/getVideoDeviceList", "gddnTowerCrane"),

    /**
     * 塔吊-添加塔吊设备
     */
    MONITOR_DEVICE_ADD(32100, "/device/add", "gddnTowerCrane"),

    /**
     * 塔吊-修改塔吊设备
     */
    MONITOR_DEVICE_UPDATE(32101, "/device/update", "gddnTowerCrane"),

    /**
     * 塔吊-修改塔吊状态
     */
    MONITOR_DEVICE_CHANGE_STATUS(32102, "/device/changeStatus", "gddnTowerCrane"),

    /**
     * 塔吊-总包公司违规排行
     */
    MONITOR_COMPANY_ILLEGAL_RANK(32103, "/company/getIllegalProjectRank", "gddnTowerCrane"),

    /**
     * 塔吊-总包项目报警统计分布
     */
    MONITOR_COMPANY_ALARM_PROJECT(32104, "/company/getProjectAlarm", "gddnTowerCrane"),

    /**
     * 塔吊-总包公司塔吊、升降机报警信息
     */
    MONITOR_COMPANY_DEVICE_ALARM(32105, "/company/getDeviceAndAlarmInfo", "gddnTowerCrane"),

    /**
     * 塔吊-总包公司地图项目信息
     */
    MONITOR_COMPANY_MAP_PROJECT_INFO(32106, "/company/getNewMapInfo", "gddnTowerCrane"),


    /****************** 升降机监控***********************************************/
    /**
     * 升降机-总包公司地图项目信息
     */
    MONITOR_LIFT_COMPANY_MAP_PROJECT_INFO(32107, "/app/company/getMapInfo", "gddnElevator"),

    /**
     * 升降机-总包公司项目报警统计分布（全部）
     */
    MONITOR_LIFT_COMPANY_PROJECT_ALARM(32109, "/app/company/getProjectAlarm", "gddnElevator"),

    /**
     * 升降机-总包公司项目报警统计排行
     */
    MONITOR_LIFT_COMPANY_PROJECT_ALARM_RANK(32110, "/app/company/getAlarmProjectRank", "gddnElevator"),

    /**
     * 升降机-项目实时监控数据
     */
    MONITOR_LIFT_PROJECT_REAL_MONITOR_LIST(32111, "/app/project/getRealMonitorInfo", "gddnElevator"),

    /**
     * 升降机-各状态设备数量统计
     */
    MONITOR_LIFT_PROJECT_DEVICE_NUMBER(32112, "/app/project/getDeviceNumber", "gddnElevator"),

    /**
     * 升降机-司机与设备绑定最新记录
     */
    MONITOR_LIFT_DEVICE_LIST(32113, "/app/project/getDriverRecord", "gddnElevator"),

    /**
     * 升降机-添加升降机
     */
    MONITOR_LIFT_ADD(32114, "/app/device/create", "gddnElevator"),

    /**
     * 升降机-修改升降机
     */
    MONITOR_LIFT_UPDATE(32115, "/app/device/update", "gddnElevator"),

    /**
     * 升降机-监控设备列表
     */
    MONITOR_DEVICE_LIST(32116, "/app/monitor/device/getMonitorDeviceList", "gddnElevator"),

    /**
     * 升降机-添加监控设备
     */
    MONITOR_LIFT_DEVICE_ADD(32117, "/app/monitor/device/saveMonitorDevice", "gddnElevator"),

    /**
     * 升降机-监控厂商列表
     */
    MONITOR_LIFT_DEVICE_PRODUCTOR(32118, "/app/monitor/device/getDeviceVendorList", "gddnElevator"),

    /**
     * 升降机-总包公司设备信息
     */
    MONITOR_LIFT_COMPANY_DEVICE(32119, "/app/company/getDeviceInfo", "gddnElevator"),

    /**
     * 升降机-总包公司设备报警统计信息
     */
    MONITOR_LIFT_COMPANY_DEVICE_ALARM(32120, "/app/company/getDeviceAlarmInfo", "gddnElevator"),

    /**
     * 工地大脑-人员管理
     */
    WORKSITEBRAIN_ATTENDANCE(32100,"/gddn/mobile/humanWork","gddn"),

    /**
     * 工地大脑-设备管理
     */
    WORKSITEBRAIN_EQUIPMENT(32101,"/gddn/mobile/deviceEffect","gddn"),

    /**
     * 工地大脑-混凝土消耗量
     */
    WORKSITEBRAIN_CONCRETECONSUMPTION(32102,"/gddn/mobile/consume","gddn"),

    /**
     * 工地大脑-质安监控
     */
    WORKSITEBRAIN_INSPECT(32103,"/gddn/mobile/check","gddn"),

    /**
     * 工地大脑-环境监测
     */
    WORKSITEBRAIN_ENVIRONMENT(32104,"/gddn/mobile/ambient","gddn"),

    /**
     * 工地大脑-安全教育
     */
    WORKSITEBRAIN_SAFETYEDUCATION(32105,"/gddn/mobile/safe/getSafeEducationNumber","gddn"),

    /**
     * 工地大脑-安全交底
     */
    WORKSITEBRAIN_SAFETYDISCLOSURE(32106,"/gddn/mobile/safe/getSafeDiscloureNumber","gddn"),

    /**
     * 工地大脑-巡检次数
     */
    WORKSITEBRAIN_PATROLTODAY(32108,"/gddn/mobile/safe/getPatrolSystemData","gddn"),

    /**
     * 工地大脑-检查
     */
    WORKSITEBRAIN_SECURITYCHECK(32109,"/gddn/mobile/safe/getSafeCheckNumber","gddn"),

    /**
     * 工地大脑-安全管理
     */
    WORKSITEBRAIN_SECURITYMANAGEMENT(32110,"/gddn/mobile/safe/getSafetyManagermentData","gddn"),

    /**
     * 工地大脑-设备监控
     */
    WORKSITEBRAIN_EQUIPMENTMONITORING(32111,"/gddn/mobile/safe/getEquipmentMonitoringData","gddn"),

    /**
     * 工地大脑-大气污染防治
     */
    WORKSITEBRAIN_ATMOSPHERE(32112,"/gddn/mobile/energy/getEnvironmentProtectionConstruction","gddn"),

    /**
     * 工地大脑-施工废水
     */
    WORKSITEBRAIN_CONSTRUCTION(32113,"/gddn/mobile/energy/getContructionWastewaterData","gddn"),

    /**
     * 工地大脑-生活污水
     */
    WORKSITEBRAIN_LIFE(32114,"/gddn/mobile/energy/getSanitaryWastewaterData","gddn"),

    /**
     * 工地大脑-节地与绿化
     */
    WORKSITEBRAIN_LANDSAVING(32115,"/gddn/mobile/energy/getAfforestData","gddn"),

    /**
     * 工地大脑-节材建
     */
    WORKSITEBRAIN_MATERIALSAVING(32116,"/gddn/mobile/energy/getMaterialReduceData","gddn"),

    /**
     * 工地大脑-节水消耗
     */
    WORKSITEBRAIN_WATER(32117,"/gddn/mobile/energy/getWaterSavingAmount","gddn"),

    /**
     * 工地大脑-节电消耗
     */
    WORKSITEBRAIN_ENERGYCONSERVATION(32118,"/gddn/mobile/energy/getElectricitySavingAmount","gddn"),

    /**
     * 工地大脑-进度
     */
    WORKSITEBRAIN_PROGRESS(32119,"/gddn/mobile/getImageProgress","gddn"),

    /**
     * 工地大脑-浮空航拍
     */
    WORKSITEBRAIN_FLOATS(32120,"/gddn/mobile/skimmingOverTheSurface","gddn"),

    /**
     * 工地大脑-数字模拟
     */
    WORKSITEBRAIN_BIM(32121,"/gddn/mobile/bIMScheduleSimulation","gddn"),

    /**
     * 工地大脑-施工辅导
     */
    WORKSITEBRAIN_EXCELLENT(32122,"/gddn/mobile/excellentWorkshop","gddn"),

    /**
     * 工地大脑-质安检测
     */
    WORKSITEBRAIN_QUALITYTESTING(32123,"/gddn/mobile/qualityInspection","gddn"),

    /**
     * 工地大脑-质安资料库
     */
    WORKSITEBRAIN_QUALITYDOCUMENT(32124,"/gddn/mobile/qualityDocument","gddn"),

    /**
     * 工地大脑-质安动态
     */
    WORKSITEBRAIN_DYNAMIC(32125,"/gddn/mobile/qualityDynamics","gddn"),

    /**
     * 工地大脑-商务分析
     */
    WORKSITEBRAIN_DEALIN(32126,"/gddn/mobile/businessAnalysis","gddn"),

    /**
     * 工地大脑-索赔反签
     */
    WORKSITEBRAIN_CLAIMDEMAGE(32127,"/gddn/mobile/projectClaim","gddn"),


    /**
     * The lone semicolon ends the constant list; Java accepts the trailing comma on the last
     * constant, so new constants can be added just above this line without editing the one before.
     */
    ;

    /**
     * The numeric id, returned by order(); it is an Integer, but the constructor only ever stores
     * a boxed primitive int, so it is never null.
     */
    private Integer value;

    /**
     * The request path, for example "/dust/device/list" for MONITOR_ENVIRONMENT_EQUIPMENT_LIST.
     */
    private String strName;

    /**
     * The alias cannot be worked out from the path prefix: "/deviceVideo/controlCamera" uses
     * "gddnMonitor", while the other "/deviceVideo" paths use "videoProduct", and "/videoCenter"
     * paths use "videoProduction", so read it from the constant.
     */
    private String serviceAlias;

    /**
     * Runs once per constant, when the enum class is initialised, and binds the id, path and alias
     * in the order the constant lists them.
     */
    private MonitorRequestType(int id, String name, String serviceAlias) {

        this.value = id;

        this.strName = name;

        this.serviceAlias = serviceAlias;
    }

    /**
     * Returns the path, not a readable name, despite the method name.
     */
    public String strName() {
        return strName;
    }

    /**
     * Unboxing the field cannot throw, because the constructor always stores a non-null value.
     */
    public int order() {
        return value;
    }

    /**
     * Returns the alias stored next to the path from strName(); the two always come from the same
     * constant.
     */
    public String serviceAlias() {
        return serviceAlias;
    }

    /**
     * Scans the constants in declaration order and returns the first whose id equals index, or
     * null if none does. Examples: valueOf(32001) gives MONITOR_ENVIRONMENT_PROJECT;
     * valueOf(32100) gives MONITOR_DEVICE_ADD, not WORKSITEBRAIN_ATTENDANCE; valueOf(0) gives
     * null. This overloads the implicit valueOf(String) and does not replace it.
     */
    public static MonitorRequestType valueOf(int index) {
        // values() returns a new copy of the constant array on each call, so every lookup
        // allocates one and takes time in proportion to the number of constants.
        for (MonitorRequestType e : MonitorRequestType.values()) {
            // order() returns a primitive int, so == compares numbers rather than Integer
            // references.
            if (e.order() == index) {
                return e;
            }
        }
        // Unknown ids throw nothing, so callers must check the result for null.
        return null;
    }

}

/*
 * Fixed catalogue of work-module menu entries. Each constant carries a lookup key, a display
 * label, a drawable icon, a numeric menu id, project-level and company-level route strings, and
 * project-level and company-level permission keys taken from JurisdictionEnum. The private
 * constructor sets these values once, and they are only read back through the WorkItemProtocal
 * getters, so each constant acts as a fixed descriptor. Lookup from a string goes through
 * pulgNoOf, which scans the constants in declaration order and matches the key without regard to
 * case. Many entries pass empty strings for routes or permission keys.
 */
package com.sytevio.wq.modules.work.data;

import cn.dorbetec.commonmodule.service.WorkItemProtocal;

import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.work.R;

/**
 * 项目模块枚举
 * 
 */
public enum ConstructionWorkItemEnum implements WorkItemProtocal {

	/**
	 * Arguments for each constant are, in order: key, label, icon, menu id, project route, company
	 * route, project permission key, company permission key. Menu ids are not all unique, since
	 * WDGC and DEEP_PIT both use 56, so an id cannot always single out one constant.
	 */
	PATROL("patrol","移动巡更",R.drawable.icon_yidongxungeng,21,	"","","",""),
	INSPECT("inspect","安全检查",R.drawable.icon_inspect_safe,23,"/inspect/index","/inspect/index",JurisdictionEnum.P_MPT_INSPECT_VIEW.value(),""),
	MACHINE_MANAGE("machine","机管大师",R.drawable.ico_jiguandashi,25,	"","","",""),
	PROJECT_MANAGE("projectManage","项目管理",R.drawable.icon_xiangmuguanli,30,"","","",""),
	SERVICE_SUBCONTRACT("service_subcontract","劳务分包",R.drawable.icon_laowufenbao,31,"","","",""),
	EMERGENCY("emergency","一键应急",R.drawable.icon_yijianyingji,32,"","","",""),
	SAFETYSTAR("safetyStar","安全之星",R.drawable.icon_anquanzhixing,33,"","","",""),
	BEHAVIORALRECORD("behavioralRecord","行为记录",R.drawable.icon_xingweijilu,34,"","","",""),
	WIFI_QUESTION("wifiEducation","WiFi教育",R.drawable.icon_wifi,35,"","","",""),
	PERSON_LOCATION("personLocation","人员定位",R.drawable.icon_renyuandingwei,37,"","","",""),
	PERSON_LOCATION_GPS("personLocationGps","GPS人员定位",R.drawable.icon_gps,38,"","","",""),
	SAFETY_TRAINING("safetyTraining","安全培训",R.drawable.st_icon,39,"","","",""),
	GDDNTASK("gddntask","任务管理",R.drawable.icon_askmanagement,44,"","","",""),
	GDDNSCHEDULE("gddnschedule","进度管理",R.drawable.icon_jinduguanli,45,"","","",""),
	YDYF("ydyf","移动验房",R.drawable.icon_yidongyanfang,47,"","","",""),
	COMMUNISTBUILD("partyBuilding","党建管理",R.drawable.icon_communistbuild,48,"","","",""),
	/**
	 * Ordinal order and id order differ: this constant has 301 while the next one has 49, so menu
	 * ordering by id cannot rely on declaration order.
	 */
	BIM_SCHEDULER("scheduleTask","进度任务",R.drawable.icon_progress,301,"","","",""),
	/**
	 * This entry has different project and company routes and both permission keys. Each
	 * JurisdictionEnum value() call runs once, when this enum class initialises.
	 */
	ZNSD("znsd","智能水电",R.drawable.icon_hydropower,49,"/lot/hydro_power_main","/lot/enterprise/hydro_power_main",JurisdictionEnum.P_HYDROPOWER_VIEW.value(),JurisdictionEnum.C_HYDROPOWER_VIEW.value()),
	YDKQ("mobileAttendance","移动考勤",R.drawable.icon_attendance,50,"","","",""),
	SCSL("measure","实测实量",R.drawable.icon_measure,51,"/measure/index","","",""),
	JDJH("schedulePlan","进度填报",R.drawable.icon_scheduleplan,52,"/scheduleplan/index","","",""),
	WXZY("DangerousOperation","危险作业",R.drawable.icon_menu_danger_work,53,"/danger/work","/danger/work","",""),
	SAFE_BEHAVE_STAR("Safe_behave_star","行为安全之星",R.drawable.icon_behavior_safety_star,54,"/behaviorSafetyStar/index","/behaviorSafetyStar/index",JurisdictionEnum.P_SAFE_BEHAVESTAR.value(),JurisdictionEnum.C_SAFE_BEHAVESTAR.value()),
	RLCD("faceRecognition","人脸查档",R.drawable.icon_face_recognition,55,"/person/face_whthin","",JurisdictionEnum.P_FACE_VIEW.value(),""),
	WDGC("danger2","危大工程",R.drawable.icon_menu_danger_project,56,"/constraction/dangerproject","/constraction/danger","",""),
	DEEP_PIT("deep_foundationpit","深基坑",R.drawable.icon_deep_pit,56,"","",JurisdictionEnum.P_DEEP_PIT.value(),JurisdictionEnum.C_DEEP_PIT.value()),
	ZLLH("marklefts","质量留痕",R.drawable.icon_quality,57,"/subway/main","","",""),
	SBTZ("machineAccountApp","设备台账",R.drawable.icon_device_paramter,58,"/constraction/deviceparameter","/constraction/deviceparameter","",""),
	/**
	 * Uses the same two routes as SBTZ, so a route string does not identify a constant; the key is
	 * what tells them apart.
	 */
	WORKAPPROVE("work-approve-xct","work-approve",R.drawable.icon_moren,59,"/constraction/deviceparameter","/constraction/deviceparameter","",""),
	INSPECT_QUALITY("inspect-quality","质量检查",R.drawable.icon_inspect_quality,324,"/inspect/index","/inspect/index",JurisdictionEnum.P_MPT_INSPECT_QUALITY_VIEW.value(),""),
	GDDN_HYDROPOWER("gddn-hydropower","水电监测",R.drawable.icon_sdjc,401,"","","",""),
	GDDN_MARKROOM("gddnMarkRoom","标养室监测",R.drawable.icon_markroom,402,"","","",""),
	TODO_TASKS("Todotasks","待办任务",R.drawable.icon_oa_todo_tasks,325,"","","",""),
	COMPLETED_TASKS("Completedtasks","已办任务",R.drawable.icon_oa_completed_tasks,326,"","","",""),
	MY_TASKS("Mytasks","我的任务",R.drawable.icon_oa_my_tasks,327,"","","",""),
	INITIATE_TASK("Initiatetask","发起任务",R.drawable.icon_oa_initiate_tasks,328,"","","",""),
	SMART_REPORT("smartReport","数智报告",R.drawable.icon_samrtreport,329,"","",JurisdictionEnum.PJ_PROJECT_WEEK_REPORT.value(),JurisdictionEnum.C_WEEK_REPORT.value()),
	GDDNOWNEROPEN("gddnOwnerOpen","业主开放",R.drawable.icon_menu_owner_open,330,"","",JurisdictionEnum.P_OWER_OPEN_VIEW.value(),""),
	PILE_FOUNDATION("PileFoundation","桩机管理",R.drawable.icon_pile,400,"","",JurisdictionEnum.P_PILE_FOUNDATION_VIEW.value(),""),
	FEEDBACK_CHANNEL("feedback-channel","反馈通道",R.drawable.icon_feedback_chanel,331,"","","",JurisdictionEnum.C_FEEDBACK_CHANNE.value()),
	SMART_LIGHT("gddn_smart_headlight","智能开关",R.drawable.icon_smart_light,411,"","",JurisdictionEnum.PJ_SMART_HEADLIGHT_VIEW.value(),""),
	COLUMN("column","智能广播",R.drawable.icon_broadcast,412,"","",JurisdictionEnum.P_COLUMN_VIEW.value(),""),
	PERSON_ARCHIVES("person_archives","实名登记",R.drawable.icon_person_archive,413,"","","",""),
	DAILY_REPORT("dailyReport","出勤记录",R.drawable.icon_daily_report,414,"","","",""),
	SAFE_TRAINING("safetraining","安全教育",R.drawable.icon_safetraining,415,"","",JurisdictionEnum.P_SAFETY_EDUCATION_BROWSE.value(),""),
	/**
	 * Shares icon_measure with SCSL; its key measure2 keeps it distinct for pulgNoOf.
	 */
	MEASURE_MP("measure2","实测实量-MP",R.drawable.icon_measure,416,"","","",""),
	CHECK_CONVENIENTLY("checkconveniently","隐患随手拍",R.drawable.icon_suishoupai,417,"","","",""),
	HLJC("hljc","护栏监测",R.drawable.icon_hljc,418,"","","",""),
	GANTRYCRANE("gantrycrane","龙门吊监测",R.drawable.icon_gantrycrane,419,"","",JurisdictionEnum.P_GANTRYCRANE_VIEW.value(),JurisdictionEnum.C_GANTRYCRANE_VIEW.value()),
	GDDNDISCHARGE("gddnDischarge","卸料频台",R.drawable.icon_discharge,420,"","",JurisdictionEnum.P_DISCHARGE_VIEW.value(),JurisdictionEnum.C_DISCHARGE_VIEW.value()),
	HIGH_SUPPORTDIE("high_supportdie","高支模",R.drawable.icon_himode,421,"","",JurisdictionEnum.P_HIGHMODE_VIEW.value(),JurisdictionEnum.C_HIGHMODE_VIEW.value()),
	CLJK("cljk","车辆监测",R.drawable.icon_carmonotor,422,"","",JurisdictionEnum.P_CARMONITOR_VIEW.value(),JurisdictionEnum.C_CARMONITOR_VIEW.value()),
	SEWAGEMONITOR("sewageMonitor","污水监测",R.drawable.icon_sewage,423,"","",JurisdictionEnum.P_SEWAGE_MONITOR_VIEW.value(),JurisdictionEnum.C_SEWAGE_MONITOR_VIEW.value()),
	GDDNSMOKE("gddnsmoke","智能烟感",R.drawable.icon_gddnsmoke,424,"","",JurisdictionEnum.P_SMOKE_VIEW.value(),JurisdictionEnum.C_SMOKE_VIEW.value()),
	GDDNSLOPE("gddnSlope","高边坡监测",R.drawable.icon_slope,425,"","",JurisdictionEnum.P_SLOPE_VIEW.value(),JurisdictionEnum.C_SLOPE_VIEW.value()),
	HOUSEHOLDACCEEPTANCE("householdacceptance","分户验收",R.drawable.icon_menu_house_hold,426,"","",JurisdictionEnum.P_HOUSEHOLDACCEPTANCE_VIEW.value(),"");

	/**
	 * The constructor is the only writer of these fields and no setters exist, so every value
	 * stays as declared for the life of the process.
	 */
	private String key;
	private String name;
	/**
	 * Drawable resource id from the module's R class, kept boxed as an Integer.
	 */
	private Integer pic;
	/**
	 * Filled from the constructor's menuId argument.
	 */
	private int id;
	private String projectUrl;
	private String companyUrl;
	private String projectPermissionKey;
	private String companyPermissionKey;

	/**
	 * 
	 * @param key 菜单编号
	 * @param name 菜单名称
	 * @param pic 菜单图标
	 */
	private ConstructionWorkItemEnum(String key,String name,Integer pic,int menuId,String projectUrl,String companyUrl, String projectPermissionKey,
									 String companyPermissionKey){
		// The arguments not covered by the javadoc, menuId through companyPermissionKey, are
		// stored as given with no null or empty checks.
		this.key = key;
		this.name = name;
		this.pic = pic;
		this.id = menuId;
		this.projectUrl = projectUrl;
		this.companyUrl = companyUrl;
		this.projectPermissionKey = projectPermissionKey;
		this.companyPermissionKey = companyPermissionKey;
	}

	/**
	 * @return the key
	 */
	@Override
	public String getKey() {
		return key;
	}

	/**
	 * @return the name
	 */
	@Override
	public String getName() {
		return name;
	}

	@Override
	public Integer getPic() {
		return pic;
	}

	/**
	 * Returns the menu id, which can be the same for more than one constant.
	 */
	@Override
	public int getId(){
		return id;
	}

	/**
	 * Project-scope route. Several constants leave it as an empty string, and WXZY and SBTZ return
	 * the same value here as from companyUrl.
	 */
	@Override
	public String projectUrl() {
		return projectUrl;
	}

	@Override
	public String companyUrl() {
		return companyUrl;
	}

	/**
	 * Project-scope permission key; it is an empty string for entries declared with "" in that
	 * slot, such as PATROL.
	 */
	@Override
	public String projectPermissionKey() {
		return projectPermissionKey;
	}

	@Override
	public String companyPermissionKey() {
		return companyPermissionKey;
	}
	
	/**
	 * Returns the first constant whose key equals the argument ignoring case, so "PATROL" or
	 * "Patrol" both give PATROL. An unknown key gives null, and so does a null argument because
	 * equalsIgnoreCase(null) is false, so callers must check for null.
	 */
	public static ConstructionWorkItemEnum pulgNoOf(String key) {
		for (ConstructionWorkItemEnum pli : ConstructionWorkItemEnum.values()) {
			if (pli.getKey().equalsIgnoreCase(key))
				return pli;
		}
		return null;
	}

}

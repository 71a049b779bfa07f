/*
 * Defines the fixed set of OA workbench items. Each constant bundles a plugin key, a display
 * label, a drawable icon, a numeric id, a project route, a company route and two permission keys,
 * and the WorkItemProtocal methods return these unchanged. Code that holds only a plugin key turns
 * it into a constant with pulgNoOf, which walks values() in declaration order and compares keys
 * ignoring case. Ids play no part in that lookup.
 */
package cn.dorbetec.wqclient.init.enums;

import cn.dorbetec.commonmodule.service.WorkItemProtocal;

import com.sytevio.utils.AppUtils;
import com.sytevio.wq.R;

/**
 * OA工作台对象，不要以中文进行插件标识
 */
public enum OAWorkItemEnum implements WorkItemProtocal {

	/**
	 * Arguments run key, label, icon, id, project route, company route, project permission key,
	 * company permission key; most items leave the four trailing strings empty.
	 */
	NOTICE("notice", "公告" ,R.drawable.btn_announcement, 1, "", "", "", ""),
	CHECK_IN("sign", "考勤" ,R.drawable.btn_qiandao, 3, "", "", "", ""),
	WEBO("weibo", "同事圈" ,R.drawable.btn_cof, 4, "", "", "", ""),
	TASK("task", "任务" ,R.drawable.btn_assignment, 5, "", "", "", ""),
	PROJECT("project", "项目" ,R.drawable.btn_project, 6, "", "", "", ""),
	/**
	 * Unlike the other labels, this one is read through AppUtils.getString once, when the enum
	 * class is first initialized, and keeps that value afterwards.
	 */
	FILE("file", AppUtils.getString(R.string.file) ,R.drawable.btn_document, 7, "", "", "", ""),
	DISCUSS("meeting", "微会议" ,R.drawable.btn_mc, 8, "", "", "", ""),
	APPROVAL("approve", "审批" ,R.drawable.btn_shenpi, 9, "", "", "", ""),
	DAYREPORT("daily", "日报" ,R.drawable.btn_journal, 10, "", "", "", ""),
	CCPROJECT("cost_project", "咨询项目" ,R.drawable.btn_projectconsulting, 11, "", "", "", ""),
	CUSTOMER("customer", "客户" ,R.drawable.icon_kehu2, 14, "", "", "", ""),
	CUSTOMER_VISIT("customer_visit", "客户拜访" ,R.drawable.btn_kehubaif, 15, "", "", "", ""),
	TRAJECTORY("track", "轨迹定位" ,R.drawable.icon_guijidingwei, 16, "", "", "", ""),
	CSPROJECT("consult", "业务动态" ,R.drawable.btn_zxyw, 17, "", "", "", ""),
	PERSON("person", "出工记录" ,R.drawable.icon_renyuanguanli, 18, "", "", "", ""),
	LINKMAN("customer_linkman", "客户联系人" ,R.drawable.btn_kehu, 19, "", "", "", ""),
	SALE("sale", "销售单" ,R.drawable.icon_xiaoshoudan, 20, "", "", "", ""),
	SALETOOLS("shop_tools", "商城工具" ,R.drawable.icon_xsgj, 24, "", "", "", ""),
	AUTHORIZESEARCH("authorizesearch", "锁模块查询" ,R.drawable.icon_findlocks, 207, "", "", "", ""),
	PERSON_MANAGE("person_manage", "出工记录" ,R.drawable.icon_renyuanguanli, 206, "", "", "", ""),
	DANGER_SOURCE("danger_source", "危险源" ,R.drawable.icon_weixianyuan, 26, "", "", "", ""),
	SAFETY_EDUCATION("safety_education", "安全教育" ,R.drawable.icon_anquanjiaoyu, 27, "", "", "", ""),
	SAFETY_DISCLOSURE("safety_disclosure", "安全交底" ,R.drawable.icon_safety_disclosure, 28, "", "", "", ""),
	SAFETY_COMPLAINT("safety_complaint", "安全投诉" ,R.drawable.icon_safety_complaint, 29, "", "", "", ""),
	SALEOPPORTUNITY("saleChance","销售机会",R.drawable.icon_work_xsjh,201, "", "", "", ""),
	CRMDATABOARD("CRMDataBoard","数据看板",R.drawable.icon_work_shuju,202, "", "", "", ""),





	/**
	 * Only this item and BOILERPLATE give non-empty routes; here both routes are "h5".
	 */
	EYEAI("eyeai", "慧眼AI" ,R.drawable.icon_menu_huiyanai, 203,"h5","h5", "", ""),


	REBAR("rebarai", "数钢筋" ,R.drawable.icon_work_rebar, 204,"", "", "", ""),
	SCHEDULE("cm_schedule", "汇报" ,R.drawable.icon_menu_schedule, 205,"", "", "", ""),



	/**
	 * Project and company routes point at the same path.
	 */
	BOILERPLATE("boilerplate", "文件示例" ,R.drawable.icon_yymoren, 206,"/wqclient_main/bolierplate","/wqclient_main/bolierplate", "", ""),

	;

	private String key;
	private String name;
	private Integer pic;
	private int id;
	private String projectUrl;
	private String companyUrl;
	private String projectPermissionKey;
	private String companyPermissionKey;

	/**
	 * meUrl is stored as projectUrl and cfUrl as companyUrl, so each constant's fifth argument is
	 * its project route and its sixth its company route.
	 */
	OAWorkItemEnum(String key, String name, Integer pic, int id, String meUrl, String cfUrl, String projectPermissionKey, String companyPermissionKey) {
		this.key = key;
		this.name = name;
		this.pic = pic;
		this.id = id;
		this.projectUrl = meUrl;
		this.companyUrl = cfUrl;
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
	 * Returns the first constant whose key equals pluginNo ignoring case, so "NOTICE" gives
	 * NOTICE. A null or unknown key matches nothing and yields null, so callers must check the
	 * result.
	 */
	public static OAWorkItemEnum pulgNoOf(String pluginNo) {
		for (OAWorkItemEnum w : OAWorkItemEnum.values()) {
			if (w.getKey().equalsIgnoreCase(pluginNo)) {
				return w;
			}
		}
		return null;
	}
}

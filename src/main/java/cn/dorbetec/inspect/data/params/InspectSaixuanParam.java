/*
 * Holds the filter choices for an inspection list as plain strings: type, status, risk levels,
 * inspection types, building types and date ordering. Each field has a getter and setter with no
 * checks, so any value, null included, passes through unchanged to whatever builds the request.
 */
package cn.dorbetec.inspect.data.params;

import com.sytevio.wq.data.BaseData;

public class InspectSaixuanParam extends BaseData {

	// 类型
	private String type;
	// 状态
	private String inspectStatus;
	// 风险等级
	private String dangerClasses;
	// 巡检类型
	private String inspectTypes;
	// 建筑类型
	private String projectItems;
	// 时间排序
	private String orderByDate;
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getInspectStatus() {
		return inspectStatus;
	}
	public void setInspectStatus(String inspectStatus) {
		this.inspectStatus = inspectStatus;
	}
	public String getDangerClasses() {
		return dangerClasses;
	}
	public void setDangerClasses(String dangerClasses) {
		this.dangerClasses = dangerClasses;
	}
	public String getInspectTypes() {
		return inspectTypes;
	}
	public void setInspectTypes(String inspectTypes) {
		this.inspectTypes = inspectTypes;
	}
	public String getProjectItems() {
		return projectItems;
	}
	public void setProjectItems(String projectItems) {
		this.projectItems = projectItems;
	}
	public String getOrderByDate() {
		return orderByDate;
	}
	public void setOrderByDate(String orderByDate) {
		this.orderByDate = orderByDate;
	}
}

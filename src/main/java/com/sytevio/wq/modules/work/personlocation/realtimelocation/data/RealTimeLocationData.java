/*
 * Holds one located person as the real-time list binds it: name, photo, phone, company, group and
 * work type, plus the ids that pick the detail screen and drive the work-type filter.
 * getGroupNameAndProfessionName builds the list's group line by joining whichever of group name
 * and work-type name are present.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.BaseData;

public class RealTimeLocationData extends BaseData {
	private String workerName; // 人员姓名
	private String workerPhoto; // 人员头像
	private String workerPhone;
	private String beacon; // 人员信标
	private String unitName; // 公司
	/**
	 * Used to open the worker detail screen whenever managerId is empty.
	 */
	private String wkId;
	private String groupName; // 班组
	/**
	 * The list's work-type filter matches this against the selected work type's id.
	 */
	private String professionId; // 专业ID
	private String professionName; // 工种类型
	/**
	 * When non-empty, a tap on the avatar opens the project manager detail, and only this id is
	 * passed.
	 */
	private String managerId;
	private String cooperatorName;//分包名称

	public String getBeacon() {
		return beacon;
	}

	public void setBeacon(String beacon) {
		this.beacon = beacon;
	}

	public String getManagerId() {
		return managerId;
	}

	public void setManagerId(String managerId) {
		this.managerId = managerId;
	}

	public String getProfessionId() {
		return professionId;
	}

	public void setProfessionId(String professionId) {
		this.professionId = professionId;
	}

	public String getProfessionName() {
		return professionName;
	}

	public void setProfessionName(String professionName) {
		this.professionName = professionName;
	}

	public String getWkId() {
		return wkId;
	}

	public void setWkId(String wkId) {
		this.wkId = wkId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * Joins group and work-type names with one space, skipping empty parts. For example, "A" and
	 * "B" give "A B", only "B" gives "B", and both empty give "".
	 */
	public String getGroupNameAndProfessionName() {
		StringBuilder sb = new StringBuilder();
		if (StrUtil.notEmptyOrNull(groupName)) {
			sb.append(groupName);
		}

		if (StrUtil.notEmptyOrNull(professionName)) {
			// Checks the builder rather than groupName, so the space is added only when a group
			// name was actually appended.
			if (StrUtil.notEmptyOrNull(sb.toString())) {
				sb.append(" ");
			}
			sb.append(professionName);
		}

		return sb.toString();
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getWorkerName() {
		return workerName;
	}

	public void setWorkerName(String workerName) {
		this.workerName = workerName;
	}

	public String getWorkerPhoto() {
		return workerPhoto;
	}

	public void setWorkerPhoto(String workerPhoto) {
		this.workerPhoto = workerPhoto;
	}

	public String getWorkerPhone() {
		return workerPhone;
	}

	public void setWorkerPhone(String workerPhone) {
		this.workerPhone = workerPhone;
	}

	public String getCooperatorName() {
		return cooperatorName;
	}

	public void setCooperatorName(String cooperatorName) {
		this.cooperatorName = cooperatorName;
	}
}

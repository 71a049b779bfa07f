/*
 * Holds one attendance sign-in record. It stores the sign-in window as start and end timestamps,
 * the sign type, manId, noteId and companyId, and the worker's id, name, profession and picture.
 * It only stores values: every accessor is a plain getter or setter with no defaulting or
 * conversion.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.BaseData;

public class SceneData extends BaseData {
	// 签到结束时间
	private Long endTime;
	// 签到开始时间
	private Long startTime;
	// 签到方式 0 自动 1 手动
	private String signType;
	// 项目经理或公司id
	private String manId;
	// 多个考勤组之间用，分隔
	private String noteId;

	// 项目或公司id
	private String companyId;

	// 工人id
	private String workerId;

	// 工人名字
	private String workerName;

	// 考勤记录类型
	private String manType;

	/**
	 * professionName and workerPic have no default and read null until set.
	 */
	private String professionName;
	
	private String workerPic;

	/**
	 * Start and end are boxed Longs, so an unset time reads null; a caller that unboxes them must
	 * check for null first.
	 */
	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	public String getWorkerPic() {
		return workerPic;
	}

	public void setWorkerPic(String workerPic) {
		this.workerPic = workerPic;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	/**
	 * signType is a string, so its codes are compared as text, not as numbers.
	 */
	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public String getManId() {
		return manId;
	}

	public void setManId(String manId) {
		this.manId = manId;
	}

	/**
	 * Returns noteId exactly as stored; this class does not split it into separate groups.
	 */
	public String getNoteId() {
		return noteId;
	}

	public void setNoteId(String noteId) {
		this.noteId = noteId;
	}

	public String getWorkerId() {
		return workerId;
	}

	public void setWorkerId(String workerId) {
		this.workerId = workerId;
	}

	public String getWorkerName() {
		return workerName;
	}

	public void setWorkerName(String workerName) {
		this.workerName = workerName;
	}

	public String getManType() {
		return manType;
	}

	public void setManType(String manType) {
		this.manType = manType;
	}

	public String getProfessionName() {
		return professionName;
	}

	public void setProfessionName(String professionName) {
		this.professionName = professionName;
	}
	
}

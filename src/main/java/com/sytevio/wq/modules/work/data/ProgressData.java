/*
 * Row object for the progress_data table, keyed by taskId through the sqlite @Table and @Id
 * annotations. It holds a task's title, creator and approver ids and names, a delete flag, status,
 * a count, the creation time and gCoId. Each value is exposed by a plain getter and setter with no
 * conversion.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

@Table(name = "progress_data")
public class ProgressData extends BaseData {
	@Id
	private String taskId;
	private String createId;
	private String approverId;
	/**
	 * Kept as a string; this class does not interpret its values.
	 */
	private String isDelete;
	private String createName;//甲方名称
	private String taskTitle;//签证单标题
	private String approverName;//乙方名称
	/**
	 * Starts at 0 rather than null, so getCount returns a non-null value unless setCount(null) is
	 * called.
	 */
	private Integer count = 0;

	/**
	 * Primitive long, so an unset time reads 0. status, by contrast, is a boxed Integer that reads
	 * null until set.
	 */
	private long gmtCreateTime;
	private String gCoId;
	
	private Integer status;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public String getCreateId() {
		return createId;
	}

	public void setCreateId(String createId) {
		this.createId = createId;
	}

	
	public String getApproverId() {
		return approverId;
	}

	public void setApproverId(String approverId) {
		this.approverId = approverId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public String getTaskTitle() {
		return taskTitle;
	}

	public void setTaskTitle(String taskTitle) {
		this.taskTitle = taskTitle;
	}

	public String getApproverName() {
		return approverName;
	}

	public void setApproverName(String approverName) {
		this.approverName = approverName;
	}

	/**
	 * 签证单开始时间
	 */
	public long getGmtCreateTime() {
		return gmtCreateTime;
	}

	public void setGmtCreateTime(long gmtCreateTime) {
		this.gmtCreateTime = gmtCreateTime;
	}

	/**
	 * 所属企业id
	 */
	public String getgCoId() {
		return gCoId;
	}

	public void setgCoId(String gCoId) {
		this.gCoId = gCoId;
	}

}

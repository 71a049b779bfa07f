/*
 * Stores a task row in table task_list_data, keyed by tkId. Several fields use Java names that
 * differ from their JSON keys. For example, taskName maps to "title", remark to "content",
 * taskStatus to "status" and visibleType to "vb". Code that reads or writes JSON must use the
 * annotated names, not the field names. The class only gets and sets fields.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

/**
 * 任务表
 */
@Table(name="task_list_data")
public class TaskListData extends BaseData{
	
	@Id
	private String tkId;//任务ID
	private String pjId;//项目ID
	@JSONField(name="title")
	private String taskName;//任务名称
	/**
	 * Boxed Longs, so a missing start or end time is null, not 0.
	 */
	private Long bDate;//开始时间
	private Long eDate;//结束时间
	/**
	 * Bound to JSON key "tmids", while adminMid and adminName below use "prinId" and "prinName".
	 */
	@JSONField(name="tmids")
	private String taskAdmin;//任务负责人
	@JSONField(name="prinId")
	private String adminMid;//处理人
	@JSONField(name="prinName")
	private String adminName;//处理人
	@JSONField(name="vb")
	private int visibleType;//是否公开
	@JSONField(name="content")
	private String remark;//备注
	private int tType;//任务的类型
	private String tMans;//任务参与人
	/**
	 * Primitive int, so a record without "status" reads as 0.
	 */
	@JSONField(name="status")
	private int taskStatus;//任务状态
	
	public String getTkId() {
		return tkId;
	}
	public void setTkId(String tkId) {
		this.tkId = tkId;
	}
	public String getPjId() {
		return pjId;
	}
	public void setPjId(String pjId) {
		this.pjId = pjId;
	}
	public String getTaskName() {
		return taskName;
	}
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}
	
	public String getAdminMid() {
		return adminMid;
	}
	public void setAdminMid(String adminMid) {
		this.adminMid = adminMid;
	}
	public int getVisibleType() {
		return visibleType;
	}
	public void setVisibleType(int visibleType) {
		this.visibleType = visibleType;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public String getAdminName() {
		return adminName;
	}
	public void setAdminName(String adminName) {
		this.adminName = adminName;
	}
	
	public String gettMans() {
		return tMans;
	}
	public void settMans(String tMans) {
		this.tMans = tMans;
	}
	public String getTaskAdmin() {
		return taskAdmin;
	}
	public void setTaskAdmin(String taskAdmin) {
		this.taskAdmin = taskAdmin;
	}
	public int getTaskStatus() {
		return taskStatus;
	}
	public void setTaskStatus(int taskStatus) {
		this.taskStatus = taskStatus;
	}
	public Long getbDate() {
		return bDate;
	}
	public void setbDate(Long bDate) {
		this.bDate = bDate;
	}
	public Long geteDate() {
		return eDate;
	}
	public void seteDate(Long eDate) {
		this.eDate = eDate;
	}
	public int gettType() {
		return tType;
	}
	public void settType(int tType) {
		this.tType = tType;
	}
	
}

/*
 * Holds a reminder for a task, keyed by tkId, with the member, the reminder time, a reminder type
 * and the task title. It only gets and sets fields. Unlike the other classes here, it has no
 * @Table annotation.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.wq.data.BaseData;

/**
 * 任务提醒
 */
public class RemindData extends BaseData{
	
	private static final long serialVersionUID = 1L;
	private String mid;
	@Id
	private String tkId;
	/**
	 * Boxed Long, so an unset time is null, while rmType, an int, defaults to 0.
	 */
	private Long rmDate;
	private int rmType;
	private String taskTitle;
	

	public String getTaskTitle() {
		return taskTitle;
	}

	public void setTaskTitle(String taskTitle) {
		this.taskTitle = taskTitle;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getTkId() {
		return tkId;
	}

	public void setTkId(String tkId) {
		this.tkId = tkId;
	}

	public Long getRmDate() {
		return rmDate;
	}

	public void setRmDate(Long rmDate) {
		this.rmDate = rmDate;
	}

	public int getRmType() {
		return rmType;
	}

	public void setRmType(int rmType) {
		this.rmType = rmType;
	}

}

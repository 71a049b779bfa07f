/*
 * Stores reminder settings for a task in table task_remind_data, keyed by tkId, with a remind
 * value and start and end times. Besides the no-argument constructor, a four-argument constructor
 * sets every field at once.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

@Table(name = "task_remind_data")
public class TaskRemindData extends BaseData{

	private static final long serialVersionUID = 1L;

	@Id
	private String tkId;
	private String remind;
	private Long bDate;
	private Long eDate;
	
	
	/**
	 * Leaves every field null.
	 */
	public TaskRemindData(){}
	
	
	/**
	 * Sets all four fields. Nulls are kept as given, since bDate and eDate are boxed.
	 */
	public TaskRemindData(String tkId, String remind, Long bDate, Long eDate) {
		super();
		this.tkId = tkId;
		this.remind = remind;
		this.bDate = bDate;
		this.eDate = eDate;
	}
	
	public String getTkId() {
		return tkId;
	}

	public void setTkId(String tkId) {
		this.tkId = tkId;
	}

	public String getRemind() {
		return remind;
	}

	public void setRemind(String remind) {
		this.remind = remind;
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
	

	
}

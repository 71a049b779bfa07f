/*
 * Stores a category row in table classify_list_data, keyed by classifyId, with a name, a status
 * flag and creation and edit times. It only gets and sets these fields.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

@Table(name="classify_list_data")
public class ClassifyData extends BaseData{
	
	@Id
	private String classifyId;//分类ID
	private String classifyName;//分类名称
	/**
	 * Primitive int, so it is 0 when the data does not supply it.
	 */
	private int isDel;//数据状态
	/**
	 * Primitive longs, so both times read 0 rather than null when they are unset.
	 */
	private long cDate;//创建时间
	private long eDate;//编辑时间
	

	public String getClassifyId() {
		return classifyId;
	}
	public void setClassifyId(String classifyId) {
		this.classifyId = classifyId;
	}
	public String getClassifyName() {
		return classifyName;
	}
	public void setClassifyName(String classifyName) {
		this.classifyName = classifyName;
	}
	public int getIsDel() {
		return isDel;
	}
	public void setIsDel(int isDel) {
		this.isDel = isDel;
	}
	public long getcDate() {
		return cDate;
	}
	public void setcDate(long cDate) {
		this.cDate = cDate;
	}
	public long geteDate() {
		return eDate;
	}
	public void seteDate(long eDate) {
		this.eDate = eDate;
	}
	
}

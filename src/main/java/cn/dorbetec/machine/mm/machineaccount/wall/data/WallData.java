/*
 * Plain data holder built on BaseData. It carries an id, two Long date values, a position, the
 * cCount and sCount strings and an attachAcceptFiles string. Each value is read and written
 * through a matching getter and setter, with no validation or conversion.
 */
package cn.dorbetec.machine.mm.machineaccount.wall.data;

import com.sytevio.wq.data.BaseData;

public class WallData extends BaseData {

	private String id;
	private Long date;
	private String cCount;
	private String position;
	private String sCount;
	private Long theDate;
	private String attachAcceptFiles;
	public String getAttachAcceptFiles() {
		return attachAcceptFiles;
	}
	public void setAttachAcceptFiles(String attachAcceptFiles) {
		this.attachAcceptFiles = attachAcceptFiles;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Long getDate() {
		return date;
	}
	public void setDate(Long date) {
		this.date = date;
	}
	/**
	 * The accessors for cCount and sCount keep the field's lowercase first letter right after
	 * get/set, so their names match the field names exactly.
	 */
	public String getcCount() {
		return cCount;
	}
	public void setcCount(String cCount) {
		this.cCount = cCount;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public String getsCount() {
		return sCount;
	}
	public void setsCount(String sCount) {
		this.sCount = sCount;
	}
	public Long getTheDate() {
		return theDate;
	}
	public void setTheDate(Long theDate) {
		this.theDate = theDate;
	}
	

}

/*
 * Plain data holder for one violation record. It carries the record's id, mid, coId, machineId,
 * workers, admin, a Long time, the pReason and pContent text and a files string. Each field is
 * read and written through a matching getter and setter with no checks or conversion.
 */
package cn.dorbetec.machine.mm.assistant.violation.data;

import com.sytevio.wq.data.BaseData;

public class ViolationData extends BaseData {
	
	private String id;
	private String mid;
	private String coId;
	private String workers;
	private String admin;
	private String machineId;
	/**
	 * Boxed Long, so an unset time stays null rather than defaulting to zero.
	 */
	private Long time;
	private String pReason;// 违章原因
	private String pContent;
	/**
	 * All attachments are kept as one String; this class neither splits nor parses it.
	 */
	private String files;

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getCoId() {
		return coId;
	}

	public void setCoId(String coId) {
		this.coId = coId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWorkers() {
		return workers;
	}

	public void setWorkers(String workers) {
		this.workers = workers;
	}

	public String getAdmin() {
		return admin;
	}

	public void setAdmin(String admin) {
		this.admin = admin;
	}

	public String getMachineId() {
		return machineId;
	}

	public void setMachineId(String machineId) {
		this.machineId = machineId;
	}

	public Long getTime() {
		return time;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	public String getpReason() {
		return pReason;
	}

	public void setpReason(String pReason) {
		this.pReason = pReason;
	}

	public String getpContent() {
		return pContent;
	}

	public void setpContent(String pContent) {
		this.pContent = pContent;
	}

	public String getFiles() {
		return files;
	}

	public void setFiles(String files) {
		this.files = files;
	}

}

/*
 * Parameters for a violation record: record id, one or more company ids, violation time, reason,
 * penalty content and file URLs. The file accessors override the parent's, so they use this
 * class's own field.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class ViolationParams extends WorkProjectParams {

	private String id;
	/**
	 * One String for several ids, next to the single wkId; this class does not define how the ids
	 * are separated.
	 */
	private String wkIds; // 进场中的公司的ID
	private String wkId;
	private Long pTime; // 违规时间
	private String pReason; // 违规原因
	private String pContent; // 处罚内容
	private String fileUrls;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWkIds() {
		return wkIds;
	}

	public void setWkIds(String wkIds) {
		this.wkIds = wkIds;
	}

	public String getWkId() {
		return wkId;
	}

	public void setWkId(String wkId) {
		this.wkId = wkId;
	}

	/**
	 * The lowercase p after get is part of the accessor name. Bean introspection turns getpTime
	 * into the property "pTime", and renaming it to getPTime would yield "PTime", so the change
	 * would alter the property name.
	 */
	public Long getpTime() {
		return pTime;
	}

	public void setpTime(Long pTime) {
		this.pTime = pTime;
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

	@Override
	public String getFileUrls() {
		return fileUrls;
	}

	@Override
	public void setFileUrls(String fileUrls) {
		this.fileUrls = fileUrls;
	}

	public ViolationParams() {
		super();
	}

	public ViolationParams(Integer inCmdId) {
		super(inCmdId);
	}

}

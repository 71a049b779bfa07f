/*
 * Parameters for a pre-disclosure entry on a machine: a disclosure id, node date, content, type
 * and file URLs. Project and machine ids come from WorkProjectParams.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class BeforeDisclosureParams extends WorkProjectParams
{
	private String disclosureId;
	/**
	 * A primitive long reads 0 when it was never set, so an unset date can't be told apart from 0.
	 */
	private long nodeDate;
	private String content;
	/**
	 * Shadows the private fileUrls in WorkProjectParams. The overridden accessors below read and
	 * write only this copy, so the parent's field stays null.
	 */
	private String fileUrls;
	private Integer type;
	
	public BeforeDisclosureParams() {
		super();
	}

	public BeforeDisclosureParams(Integer position) {
		super(position);
	}

	public String getDisclosureId() {
		return disclosureId;
	}

	public void setDisclosureId(String disclosureId) {
		this.disclosureId = disclosureId;
	}

	public long getNodeDate() {
		return nodeDate;
	}

	public void setNodeDate(long nodeDate) {
		this.nodeDate = nodeDate;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Override
	public String getFileUrls() {
		return fileUrls;
	}

	@Override
	public void setFileUrls(String fileUrls) {
		this.fileUrls = fileUrls;
	}

}

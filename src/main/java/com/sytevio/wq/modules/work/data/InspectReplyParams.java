/*
 * Holds the fields of an inspection reply on top of the inherited media parameters: a nullable
 * integer sign code, two boolean flags, a source type and two string ids, each read and written
 * only through plain accessors.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.param.MediaParams;

public class InspectReplyParams extends MediaParams {

	private Integer isSign;
	private boolean isFinish;
	private Integer sourceType;
	private boolean isDep;
	private String inspectId;
	private String upId;

	public InspectReplyParams() {
		super();
	}

	public InspectReplyParams(Integer i) {
		super(i);
	}

	public Integer getIsSign() {
		return isSign;
	}

	public void setIsSign(Integer isSign) {
		this.isSign = isSign;
	}

	/**
	 * The accessor pair follows bean naming for a boolean, so the property seen through it is
	 * finish, not isFinish; isDep below works the same way.
	 */
	public boolean isFinish() {
		return isFinish;
	}

	public void setFinish(boolean isFinish) {
		this.isFinish = isFinish;
	}

	public Integer getSourceType() {
		return sourceType;
	}

	public void setSourceType(Integer sourceType) {
		this.sourceType = sourceType;
	}

	public boolean isDep() {
		return isDep;
	}

	public void setDep(boolean isDep) {
		this.isDep = isDep;
	}





	public String getInspectId() {
		return inspectId;
	}

	public void setInspectId(String inspectId) {
		this.inspectId = inspectId;
	}

	public String getUpId() {
		return upId;
	}

	public void setUpId(String upId) {
		this.upId = upId;
	}

}

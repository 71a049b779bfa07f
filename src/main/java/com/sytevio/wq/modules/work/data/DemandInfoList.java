/*
 * Serializable holder for one demand-detail entry, with a remark, a String flag saying whether
 * that remark must be filled in, and the detail's id, all exposed through plain getters and
 * setters.
 */
package com.sytevio.wq.modules.work.data;

import java.io.Serializable;

public class DemandInfoList implements Serializable {

	/**
	 * 备注
	 */
	private String comment;
	
	/**
	 * 备注是否必填
	 */
	private String commentFill;
	
	private String demandDetailId;

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getCommentFill() {
		return commentFill;
	}

	public void setCommentFill(String commentFill) {
		this.commentFill = commentFill;
	}

	public String getDemandDetailId() {
		return demandDetailId;
	}

	public void setDemandDetailId(String demandDetailId) {
		this.demandDetailId = demandDetailId;
	}
	
	
}

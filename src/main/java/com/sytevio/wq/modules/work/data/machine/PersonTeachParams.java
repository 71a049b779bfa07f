/*
 * Parameters for a personnel education record: an education id, a time, the content, a type code
 * and the added file names. These are carried on top of WorkProjectParams, and the parent's file
 * URL accessors are overridden to use this class's own field.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class PersonTeachParams extends WorkProjectParams {

	
	private  String educationId; //教育ID
	
	/**
	 * A primitive long, so it starts at 0 and can never be null, unlike the Long dates in the
	 * sibling params classes.
	 */
	private  long nodeDate; //教育时间
	
	private  String content; //教育内容
	
	private Integer type;
	
	private String fileUrls; // 添加的图片文件名称
	
	public String getEducationId() {
		return educationId;
	}
	public void setEducationId(String educationId) {
		this.educationId = educationId;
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
	
	/**
	 * The override means code holding this object as a WorkProjectParams reads and writes this
	 * class's fileUrls, not the parent's.
	 */
	@Override
	public String getFileUrls() {
		return fileUrls;
	}
	@Override
	public void setFileUrls(String fileUrls) {
		this.fileUrls = fileUrls;
	}
	public PersonTeachParams() {
		super();
	}
	public PersonTeachParams(Integer inCmdId) {
		super(inCmdId);
	}
	
	
	
	
}

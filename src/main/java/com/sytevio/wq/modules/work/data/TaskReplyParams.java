/*
 * Request parameters for posting a reply to a task, built on MediaParams. The inherited content
 * accessors are redirected to replyContent, so setContent and setReplyContent write the same
 * field. The raw attachment string is passed through as-is and is not split into lists here. pjId
 * falls back to the current worker project id the first time it is read.
 */
package com.sytevio.wq.modules.work.data;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.param.MediaParams;

/**
 * 任务回复Params
 * 
 */
public class TaskReplyParams extends MediaParams {

	private String taskId;
	private String mId;
	private String replyContent;
	private String currentMemberName;
	private String pjId;
	private String taskReplyFiles;

	public String getTaskReplyFiles() {
		return taskReplyFiles;
	}

	public void setTaskReplyFiles(String taskReplyFiles) {
		this.taskReplyFiles = taskReplyFiles;
	}

	public String getPjId() {
		// A null or empty pjId is filled from the worker project id once and kept for later reads.
		if (StrUtil.isEmptyOrNull(pjId)) {
			pjId = ContactApplicationLogic.gWorkerPjId();
		}
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

	/**
	 * This override and setReplyContent write one field, so whichever is called last wins.
	 */
	@Override
	public void setContent(String content) {
		this.replyContent = content;
	}
	
	@Override
	public String getContent() {
		return this.replyContent;
	}

	public TaskReplyParams(Integer position) {
		super(position);
	}
	
	public TaskReplyParams() {
		super();
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getmId() {
		return mId;
	}

	public void setmId(String mId) {
		this.mId = mId;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public String getCurrentMemberName() {
		return currentMemberName;
	}

	public void setCurrentMemberName(String currentMemberName) {
		this.currentMemberName = currentMemberName;
	}

}

/*
 * Holds one reply to a task, stored in the "task_reply" table with replyId as its key, and exposed
 * through DynamicReplyProtocal so generic reply lists can show it. The attachments arrive as one
 * serialized string in setTaskReplyFiles, which parses them and splits them into picture, voice
 * and other-attachment lists, and also keeps the raw string. The protocol getters map to the
 * reply's member, content and id fields, or return null where the record has no matching value.
 * getPjId fills in the current worker project id on first read if none was set.
 */
package com.sytevio.wq.modules.work.data;

import cn.dorbetec.commonmodule.component.webolist.DynamicReplyProtocal;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.AttachType;

import java.util.ArrayList;
import java.util.List;

@Table(name = "task_reply")
public class TaskReply extends BaseData implements DynamicReplyProtocal {

	public String getIsReply() {
		return isReply;
	}

	public void setIsReply(String isReply) {
		this.isReply = isReply;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * 回复id
	 */
	@Id
	private String replyId;
	/**
	 * 任务id
	 */
	private String taskId;

	/**
	 * Not used by any logic here; it is only carried through its getter and setter.
	 */
	private String taskType;

	private String comment;
	/**
	 * 回复人员ID
	 */
	private String replyMemberId;
	/**
	 * 回复人员姓名
	 */
	private String replyMemberName;
	/**
	 * 回复图片
	 */
	private List<AttachmentData> pics;
	/**
	 * 语音
	 *
	 */
	private List<AttachmentData> voices;
	/**
	 * 附件列表.
	 */
	private List<AttachmentData> attach;
	/**
	 * 回复内容
	 */
	private String replyContent;

	private String pjId;//所属项目
	/**
	 * 是否是回复人员
	 */
	private String isReply;

	/**
	 * @return the comment
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * @param comment
	 *            the comment to set
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * @return the taskType
	 */
	public String getTaskType() {
		return taskType;
	}

	/**
	 * @param taskType
	 *            the taskType to set
	 */
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public TaskReply(String taskId) {
		super();
		this.taskId = taskId;
	}

	public TaskReply() {
		super();
	}

	/**
	 * Raw serialized attachment list. pics, attach and voices are rebuilt from it only when it is
	 * assigned through setTaskReplyFiles.
	 */
	private String taskReplyFiles;

	public String getTaskReplyFiles() {
		return taskReplyFiles;
	}

	public void setTaskReplyFiles(String taskReplyFiles) {
		// Only a non-empty string rebuilds the three lists. A null or empty value keeps the lists
		// that were set before, but it still overwrites the raw string below.
		if (StrUtil.notEmptyOrNull(taskReplyFiles)) {
			List<AttachmentData> filelist = BaseData.fromList(AttachmentData.class, taskReplyFiles);
			List<AttachmentData> pics = new ArrayList<AttachmentData>();
			List<AttachmentData> attach = new ArrayList<AttachmentData>();
			List<AttachmentData> voices = new ArrayList<AttachmentData>();
			for (int i = 0; i < filelist.size(); i++) {
				// The picture check runs first, so an item isShowPic accepts goes to pics whatever
				// its type. Example: an image, a voice clip and a document give one entry in each
				// of pics, voices and attach.
				if (ComponentInitUtil.isShowPic(filelist.get(i))) {
					pics.add(filelist.get(i));
				} else {
					
					//语音按类型判断
					if(filelist.get(i).getType()==AttachType.VOICE.value()){
						voices.add(filelist.get(i));
					}else{
						attach.add(filelist.get(i));
					}
				}
			}
			// Each call installs fresh lists, so calling it again replaces the earlier split
			// instead of adding to it.
			this.setPics(pics);
			this.setAttach(attach);
			this.setVoices(voices);
		}
		this.taskReplyFiles = taskReplyFiles;
	}

	public String getReplyId() {
		return replyId;
	}

	public void setReplyId(String replyId) {
		this.replyId = replyId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	/**
	 * The record keeps no dynamic id, time, up-member or parent id, so those protocol getters
	 * return null.
	 */
	@Override
	public String getDynamicId() {
		return null;
	}

	/**
	 * The protocol's member id is the replying member.
	 */
	@Override
	public String getMid() {
		return replyMemberId;
	}

	@Override
	public String getContent() {
		return replyContent;
	}

	@Override
	public String getTime() {
		return null;
	}

	@Override
	public String getUpMid() {
		return null;
	}

	/**
	 * The protocol's up id is this reply's own id.
	 */
	@Override
	public String getUpId() {
		return replyId;
	}

	@Override
	public String getParentId() {
		return null;
	}

	public String getReplyMemberId() {
		return replyMemberId;
	}

	public void setReplyMemberId(String replyMemberId) {
		this.replyMemberId = replyMemberId;
	}

	public String getReplyMemberName() {
		return replyMemberName;
	}

	public void setReplyMemberName(String replyMemberName) {
		this.replyMemberName = replyMemberName;
	}

	public List<AttachmentData> getPics() {
		return pics;
	}

	public void setPics(List<AttachmentData> pics) {
		this.pics = pics;
	}

	public List<AttachmentData> getVoices() {
		return voices;
	}

	public void setVoices(List<AttachmentData> voices) {
		this.voices = voices;
	}

	public List<AttachmentData> getAttach() {
		return attach;
	}

	public void setAttach(List<AttachmentData> attach) {
		this.attach = attach;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public String getPjId() {
		// Lazy default: a null or empty pjId is replaced by the worker project id at the time of
		// the first read. The value is then stored, so later reads return it even if the worker
		// project changes.
		if (StrUtil.isEmptyOrNull(pjId)) {
			pjId = ContactApplicationLogic.gWorkerPjId();
		}
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}

/*
 * Row object for the task_list table, keyed by taskId, describing one task with its read counts,
 * member names, creator, project, status, and reply and file JSON strings. setTaskFiles parses the
 * file JSON and splits it into pics, voices and attach lists for display. getPjId falls back to
 * the worker's current project when pjId is empty. Read state starts as "0" and counts are stored
 * as strings, so callers convert them themselves.
 */
package com.sytevio.wq.modules.work.data;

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

@Table(name = "task_list")
public class TaskManagemenntData extends BaseData {

	@Id
	private String taskId;// 发布主体任务id
	/**
	 * Both counts are strings; this class does no arithmetic on them and does not check that they
	 * add up.
	 */
	private String readNum;// 已读成员个数
	private String notReadNum;// 未读成员个数
	private String taskMemberNames;// 接收任务的人名字合集
	private String readMemberName;// 已读接收任务的人名字合集
	private Long gmtCreate;// 任务的创建时间
	/**
	 * A new object therefore reads as unread until setIsRead changes it.
	 */
	private String isRead = "0";// 是否是已读  1 已读  0 未读
	private String taskType;// 1 群任务 0 个人任务 2接收的任务 3汇报
	private String createName;// 创建人名字
	private String createPic;
	private String creatId;
	private String projectNames;
	private String comment;
	private String status;
	private String pjId;
	/**
	 * Stored raw; unlike taskFiles, this string is not parsed by its setter.
	 */
	private String taskReplys;
	
	private String taskFiles;
	
	/**
	 * readTime is a boxed Long and finishTime a string; both read null until set.
	 */
	private Long readTime;
	private String finishTime;

	public String getTaskReplys() {
		return taskReplys;
	}

	public void setTaskReplys(String taskReplys) {
		this.taskReplys = taskReplys;
	}

	public String getTaskFiles() {
		return taskFiles;
	}

	@SuppressWarnings("unchecked")
	public void setTaskFiles(String taskFiles) {
		// Non-empty input is parsed with fromList into AttachmentData entries and sorted into
		// three new lists. Null or empty input leaves the previous lists in place and replaces
		// only the raw string.
		if (StrUtil.notEmptyOrNull(taskFiles)) {
			List<AttachmentData> attachs = fromList(AttachmentData.class, taskFiles);
			List<AttachmentData> simpPics = new ArrayList<AttachmentData>();
			List<AttachmentData> simpVoices = new ArrayList<AttachmentData>();
			List<AttachmentData> simpAttachs = new ArrayList<AttachmentData>();
			// isShowPic is tested before the voice type, so an entry that qualifies as a picture
			// never reaches voices. Example: entries [shown image, voice, document, shown image]
			// give pics of size 2, voices of size 1 and attach of size 1.
			for (int i = 0, len = attachs.size(); i < len; i++) {
				if (ComponentInitUtil.isShowPic(attachs.get(i))) {
					simpPics.add(attachs.get(i));
				} else {
					if (attachs.get(i).getType() == AttachType.VOICE.value()) {
						simpVoices.add(attachs.get(i));
					} else {
						simpAttachs.add(attachs.get(i));
					}
				}
			}
			// Each call replaces the lists wholesale through the setters, so repeated calls do not
			// accumulate entries.
			setPics(simpPics);
			setAttach(simpAttachs);
			setVoices(simpVoices);
		}
		// Assigned after parsing, so getTaskFiles always returns the input string as given.
		this.taskFiles = taskFiles;
	}
	
	public String getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}

	
	public Long getReadTime() {
		return readTime;
	}

	public void setReadTime(Long readTime) {
		this.readTime = readTime;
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

	/**
	 * Declared after their accessors, which Java allows. They are filled only by setTaskFiles or
	 * by their own setters.
	 */
	private List<AttachmentData> pics;
	private List<AttachmentData> voices;
	private List<AttachmentData> attach;
	
	public String getCreatId() {
		return creatId;
	}

	public void setCreatId(String creatId) {
		this.creatId = creatId;
	}

	/**
	 * When pjId is null or empty, the worker's project id from ContactApplicationLogic is written
	 * into the field and returned, so the first such read fixes the value for later calls.
	 */
	public String getPjId() {
		if (StrUtil.isEmptyOrNull(pjId)) {
			pjId = ContactApplicationLogic.gWorkerPjId();
		}
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

	public String getIsRead() {
		return isRead;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskMemberNames() {
		return taskMemberNames;
	}

	public void setTaskMemberNames(String taskMemberNames) {
		this.taskMemberNames = taskMemberNames;
	}

	public String getReadMemberName() {
		return readMemberName;
	}

	public void setReadMemberName(String readMemberName) {
		this.readMemberName = readMemberName;
	}

	public Long getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Long gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public String getCreatePic() {
		return createPic;
	}

	public void setCreatePic(String createPic) {
		this.createPic = createPic;
	}

	public String getProjectNames() {
		return projectNames;
	}

	public void setProjectNames(String projectNames) {
		this.projectNames = projectNames;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public String getReadNum() {
		return readNum;
	}

	public void setReadNum(String readNum) {
		this.readNum = readNum;
	}

	public String getNotReadNum() {
		return notReadNum;
	}

	public void setNotReadNum(String notReadNum) {
		this.notReadNum = notReadNum;
	}
}

package com.sytevio.wq.modules.work.progress.data;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;

import java.util.List;

/**
 * Reply on a progress item, keyed by tkId. Attachments arrive as one string in fileIds and are
 * split into pics, voices and attach.
 */
public class ProgressReplyData extends BaseData {

	private static final long serialVersionUID = 1L;

	@Id
	private String tkId;

	private String content;
	private String mid;
	private String isDelete;// 评论isDelete 1 删除, 0 正常
	private String pjId;
	private String fileIds;
	/**
	 * operationType and flowType are primitive ints, so 0 cannot be told apart from unset.
	 */
	private int operationType;
	private int flowType;
	private List<AttachmentData> pics;
	private List<AttachmentData> voices;
	private List<AttachmentData> attach;

	/**
	 * Sets only tkId. All other fields keep their defaults.
	 */
	public ProgressReplyData(String tkId) {
		this.tkId = tkId;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public ProgressReplyData() {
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

	public String getPjId() {
		// A null or empty pjId is replaced by the worker project id and cached in the field on
		// first read.
		if (StrUtil.isEmptyOrNull(pjId)) {
			pjId = ContactApplicationLogic.gWorkerPjId();
		}
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

	// Always the logged-in user's id, regardless of the stored value
	public String getMid() {
		return SytevioApplication.getInstance().getLoginUser().getMid();
	}

	/**
	 * The value is stored in mid but has no effect on what getMid returns.
	 */
	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTkId() {
		return tkId;
	}

	public void setTkId(String tkId) {
		this.tkId = tkId;
	}

	public int getOperationType() {
		return operationType;
	}

	public void setOperationType(int operationType) {
		this.operationType = operationType;
	}



	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}

/*
 * Holds one reply in an opinion thread and exposes it through DynamicReplyProtocal, so shared
 * reply components can read its content, author and parent. The raw attachment JSON arrives
 * through setFiles. setFiles parses it into three lists (pics, voices, attach) that callers read
 * instead of the string. Reply nesting is carried by upReplyerId and replyId, which the interface
 * getters getUpMid and getUpId return. The NodeData constructor seeds the machine, source and type
 * fields from an existing node.
 */
package com.sytevio.wq.modules.work.data;

import cn.dorbetec.commonmodule.component.webolist.DynamicReplyProtocal;

import com.alibaba.fastjson.annotation.JSONField;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.AttachType;

import java.util.ArrayList;
import java.util.List;

public class OpinionReply extends BaseData implements DynamicReplyProtocal {

	private static final long serialVersionUID = 1L;
	@Id
	private String viewId;

	private String mid;
	private String upReplyerId;

	private String replyId;
	
	private Long gmtCreate;
	
	private String content;
	
	private String createId;
	
	private String pjId;

	private String gCoId; // 创建人所在公司ID
	
	private String replyList;
	
	/**
	 * fastjson maps this field to the JSON key fileList rather than files.
	 */
	@JSONField(name = "fileList")
	private String files;
	
	/**
	 * Filled by setFiles on non-empty input, or directly by setPics, setVoices and setAttach;
	 * nothing else in this class writes them.
	 */
	private List<AttachmentData> pics;
	private List<AttachmentData> voices;
	private List<AttachmentData> attach;
	
	/**
	 * fastjson maps this field to the JSON key praiseList.
	 */
	@JSONField(name = "praiseList")
	private String zan_list;
	
	private  String machineId;
	private  String sourceId;
	/**
	 * Plain boolean flag, false until setFinish(true); it is independent of the Integer
	 * isFinishReply below, which stays null until set.
	 */
	private boolean isFinish = false;
	
	private Integer isFinishReply;  //isFinishReply 1 回复整改     0回复确认整改
	private Integer inspectType;
	
	/**
	 * Filled from node.getNodeType() by the NodeData constructor, or later by setType.
	 */
	private Integer type;

	public OpinionReply() {}

	/**
	 * Needs a non-null node. It copies only machineId, sourceId and type, and leaves every other
	 * field at its default.
	 */
	public OpinionReply(NodeData node) {
		this.machineId = node.getMachineId();
		this.sourceId = node.getSourceId();
		this.type = node.getNodeType();
	}

	public String getMachineId() {
		return machineId;
	}

	public void setMachineId(String machineId) {
		this.machineId = machineId;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public boolean isFinish() {
		return isFinish;
	}

	public void setFinish(boolean isFinish) {
		this.isFinish = isFinish;
	}

	public String getFiles() {
		return files;
	}

	@SuppressWarnings("unchecked")
	public void setFiles(String files) {
		// Null or empty input skips parsing, so pics, voices and attach keep whatever they held
		// before and only the raw string is replaced.
		if (StrUtil.notEmptyOrNull(files)) {
			List<AttachmentData> attachs = fromList(AttachmentData.class, files);
			List<AttachmentData> simpPics = new ArrayList<AttachmentData>();
			List<AttachmentData> simpVoices = new ArrayList<AttachmentData>();
			List<AttachmentData> simpAttachs = new ArrayList<AttachmentData>();
			// The order of checks decides the bucket. An entry that ComponentInitUtil.isShowPic
			// accepts goes to pics even if its type is voice. Otherwise it goes to voices when its
			// type equals AttachType.VOICE.value(), and to attach in all other cases. Example: a
			// shown photo, a voice note and a document yield one entry in each list.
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
			// Each non-empty call replaces all three lists with new ones, so repeated calls never
			// append to earlier results.
			setPics(simpPics);
			setAttach(simpAttachs);
			setVoices(simpVoices);
		}
		// Stored last whether or not it was parsed, so getFiles returns exactly the string that
		// was passed in.
		this.files = files;
	}

	public String getViewId() {
		return viewId;
	}

	public void setViewId(String viewId) {
		this.viewId = viewId;
	}

	@Override
	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getUpReplyerId() {
		return upReplyerId;
	}

	public void setUpReplyerId(String upReplyerId) {
		this.upReplyerId = upReplyerId;
	}
	
	public Long getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Long gmtCreate) {
		this.gmtCreate = gmtCreate;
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
	 * The interface getters for dynamic id, parent id and time return null here, so
	 * DynamicReplyProtocal callers get no value for them from this class.
	 */
	@Override
	public String getDynamicId() {
		return null;
	}

	@Override
	public String getParentId() {
		return null;
	}

	@Override
	public String getTime() {
		return null;
	}

	@Override
	public String getContent() {
		return content;
	}

	/**
	 * Maps the protocol's upper-member id to upReplyerId; getUpId below likewise maps the upper id
	 * to replyId, which getReplyId also returns.
	 */
	@Override
	public String getUpMid() {
		return upReplyerId;
	}

	@Override
	public String getUpId() {
		return replyId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getIsFinishReply() {
		return isFinishReply;
	}

	public void setIsFinishReply(Integer isFinishReply) {
		this.isFinishReply = isFinishReply;
	}

	public String getPjId() {
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

	public Integer getInspectType() {
		return inspectType;
	}

	public void setInspectType(Integer inspectType) {
		this.inspectType = inspectType;
	}

	public String getReplyList() {
		return replyList;
	}

	public void setReplyList(String replyList) {
		this.replyList = replyList;
	}

	public String getZan_list() {
		return zan_list;
	}

	public void setZan_list(String zan_list) {
		this.zan_list = zan_list;
	}
	
	public String getCreateId() {
		return createId;
	}

	public String getgCoId() {
		return gCoId;
	}

	public void setgCoId(String gCoId) {
		this.gCoId = gCoId;
	}

	public void setCreateId(String createId) {
		this.createId = createId;
	}

	public String getReplyId() {
		return replyId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setReplyId(String replyId) {
		this.replyId = replyId;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
}

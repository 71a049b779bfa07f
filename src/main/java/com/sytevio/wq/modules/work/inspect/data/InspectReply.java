package com.sytevio.wq.modules.work.inspect.data;

import cn.dorbetec.commonmodule.component.webolist.DynamicReplyProtocal;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.utils.annotation.sqlite.Transient;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.AttachType;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全检查回复.
 * 
 */
@Table(name = "inspect_reply")
public class InspectReply extends BaseData implements DynamicReplyProtocal {

	/**
	 * Fixed value, so serialized forms stay compatible while the fields keep their names and
	 * types.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	private String replyId;// 回复id
	private String mid;// 回复人id
	private String upReplyerId;// 被回复的人id
	private String inspectId;// 检查id
	/**
	 * 第一次回复：type为0，整改上报：type为1，回复超过七天：type为2；完成整改后的回复类型为3.
	 */
	private Integer type;// 类型，1 监理对其回复
	private Long gmtCreate;//发布时间
	private String content;
	private String files;// 文件
	private List<AttachmentData> pics;
	private List<AttachmentData> voices;
	private List<AttachmentData> attach;
	/**
	 * 工作报告类型0维度 1 质量
	 */
	private Integer inspectType;
	/**
	 * 工作报告内容
	 */
	private String inspectContent;
	/**
	 * 是否完全回复，0 未提交后回复 1 提交后授权回复
	 */
	private Integer isFinishReply;

	/**
	 * Not stored; isFinishReply is the persisted counterpart, and the two are not kept in sync
	 * here.
	 */
	@Transient
    private boolean isFinish;// 0 回复 1 授权回复

	/**
	 * Both this initializer and every constructor set 1, so a new reply always starts with a
	 * sourceType of 1.
	 */
	private int sourceType = 1;// 动态交流跳转来源，检查报告回复 1 通过 0，不通过 -1

	/**
	 * 项目id.
	 */
	private String pjId;
	public int getSourceType() {
		return sourceType;
	}
	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}
	public boolean isFinish() {
		return isFinish;
	}
	public void setFinish(boolean isFinish) {
		this.isFinish = isFinish;
	}
	public InspectReply() {
		isFinish = false;
		sourceType = 1;
	}
	public InspectReply(String inspectId) {
		isFinish = false;
		sourceType = 1;
		this.inspectId = inspectId;
	}
	/**
	 * The only constructor that takes isFinish from its caller; the others set it to false.
	 */
	public InspectReply(String inspectId,String pjId, boolean isFinish) {
		sourceType = 1;
		this.inspectId = inspectId;
		this.pjId = pjId;
		this.isFinish = isFinish;
	}
	public String getFiles() {
		return files;
	}

	/**
	 * Splits the attachment list into pics, voices and attach, and stores the raw string too.
	 */
	public void setFiles(String files) {
		if (StrUtil.notEmptyOrNull(files)) {
			List<AttachmentData> list = BaseData.fromList(AttachmentData.class, files);
			List<AttachmentData> picList = new ArrayList<>();
			List<AttachmentData> attachList = new ArrayList<>();
			List<AttachmentData> voiceList = new ArrayList<>();
			for (int i = 0; i < list.size(); i++) {
				// The picture check runs first, so an item that counts as a picture never reaches
				// the voice branch even when its type is VOICE.
				if (ComponentInitUtil.isShowPic(list.get(i))) {
					picList.add(list.get(i));
				} else if(list.get(i).getType() == AttachType.VOICE.value()){
					voiceList.add(list.get(i));
				}else{ 
					attachList.add(list.get(i));
				}
			}
			setPics(picList);
			setAttach(attachList);
			setVoices(voiceList);
		}
		// Set even when files is null or empty; in that case pics, voices and attach keep their
		// earlier values, so they can disagree with files.
		this.files = files;
	}

	public String getReplyId() {
		return replyId;
	}

	public void setReplyId(String replyId) {
		this.replyId = replyId;
	}

	@Override
	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}



	public String getInspectId() {
		return inspectId;
	}

	public void setInspectId(String inspectId) {
		this.inspectId = inspectId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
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

	@Override
	public String getContent() {
		return content;
	}

	@Override
	public String getUpMid() {
		return this.upReplyerId;
	}

	@Override
	public String getUpId() {
		return this.replyId;
	}

	public void setContent(String content) {
		this.content = content;
	}



	public String getPjId() {
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

	/**
	 * This type never supplies a dynamic id, parent id or time; callers through the interface
	 * always get null here.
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
	public Integer getInspectType() {
		return inspectType;
	}
	public void setInspectType(Integer inspectType) {
		this.inspectType = inspectType;
	}
	public String getInspectContent() {
		return inspectContent;
	}
	public void setInspectContent(String inspectContent) {
		this.inspectContent = inspectContent;
	}
}

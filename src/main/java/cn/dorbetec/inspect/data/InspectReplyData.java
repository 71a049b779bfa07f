/*
 * Represents one reply in an inspection task's reply thread as a mutable bean: the reply text, the
 * company and account, the reply ids, the flags, the creation time, the sender's logo and name,
 * the status and the reply-direction type, the inspection it belongs to, the reply it answers, and
 * its attachments. Every accessor reads or writes its field directly, so unset Strings and the
 * file list read as null and the int fields as 0.
 */
package cn.dorbetec.inspect.data;

import com.sytevio.wq.data.AttachmentData;

import java.util.List;

public class InspectReplyData {

	/*	  content: "到时候",               //回复内容
	coId: 25,                   //企业ID
	replyId: 1,               //回复ID
	mid: 8621,                  //账户ID
	isFinishReply: 1,                      //是否确认整改回复, 1:是, 0:否
	sourceType: "sys.cloud_auto_mode",					//回复来源标识, sys.cloud_auto_mode-巡检
	gmtCreate: 1407915503000,                      // 创建日期时间戳（毫秒）*/

	private String content;
	private int coId;
	private int replyId;
	/**
	 * The account id is a String while coId and replyId are ints, even though the sample shows all
	 * three as numbers; callers comparing them must convert.
	 */
	private String mid;
	/**
	 * Kept as an int rather than a boolean, and the setter accepts any value, not only 0 or 1.
	 */
	private int isFinishReply; // 1:是, 0:否
	private String sourceType;
	private long gmtCreate; //创建时间戳
	private String mLogo;
	private String rpName;


	/**
	 * Neither status nor type is validated, and this class never derives status from
	 * isFinishReply.
	 */
	private int status; //0待整改, 1待复检, 2已完成
	private int type; // 1->发送者回复,2->接受者回复

	private String inspectContent;
	/**
	 * A String, while replyId is an int; nothing here links the two or checks that the referenced
	 * reply exists.
	 */
	private String upReplyId;
	private int inspectId;
	private String upReplyer;

	/**
	 * Returned as the stored reference with no empty-list fallback, so getFiles gives null when it
	 * was never set.
	 */
	private List<AttachmentData> files;

	public int getInspectId() {
		return inspectId;
	}

	public void setInspectId(int inspectId) {
		this.inspectId = inspectId;
	}

	public String getUpReplyId() {
		return upReplyId;
	}

	public void setUpReplyId(String upReplyId) {
		this.upReplyId = upReplyId;
	}

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getCoId() {
		return coId;
	}
	public void setCoId(int coId) {
		this.coId = coId;
	}
	public int getReplyId() {
		return replyId;
	}
	public void setReplyId(int replyId) {
		this.replyId = replyId;
	}
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}
	public int getIsFinishReply() {
		return isFinishReply;
	}
	public void setIsFinishReply(int isFinishReply) {
		this.isFinishReply = isFinishReply;
	}
	public String getSourceType() {
		return sourceType;
	}
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	public long getGmtCreate() {
		return gmtCreate;
	}
	public void setGmtCreate(long gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	/**
	 * Accessor pair for mLogo with a capital M in the method names; both read and write the same
	 * mLogo field.
	 */
	public String getMLogo() {
		return mLogo;
	}
	public void setMLogo(String mLogo) {
		this.mLogo = mLogo;
	}


	public String getInspectContent() {
		return inspectContent;
	}

	public void setInspectContent(String inspectContent) {
		this.inspectContent = inspectContent;
	}

	public String getUpReplyer() {
		return upReplyer;
	}

	public void setUpReplyer(String upReplyer) {
		this.upReplyer = upReplyer;
	}

	public String getRpName() {
		return rpName;
	}

	public void setRpName(String rpName) {
		this.rpName = rpName;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public List<AttachmentData> getFiles() {
		return files;
	}

	public void setFiles(List<AttachmentData> files) {
		this.files = files;
	}
}

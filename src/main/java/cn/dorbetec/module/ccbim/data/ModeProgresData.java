/*
 * Holds one reply on a model progress item, stored in the mode_progress_data table with rpId as
 * its key. Most members are plain accessors for ids, content, location and floor fields. setFiles
 * is the exception: it keeps the raw attachment JSON and, when that string is non-empty, derives
 * three typed lists from it: pictures, voice clips and other attachments. sendStatus starts at the
 * send-success value, so a new instance reads as sent until a caller changes it.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.DataStatusEnum;

import java.util.ArrayList;
import java.util.List;

@Table(name = "mode_progress_data")
public class ModeProgresData extends BaseData {
	@Id
	private String rpId;// 回复ID
	private String mid;
	/**
	 * Protected rather than private, so subclasses can read and write it directly.
	 */
	protected String prId;// 所属进度ID
	private int type;
	private String pjId;// 所属项目ID
	private String nodeId;
	private String nodeType;
	private String content;
	private String rpCnt;
	private String viewPort;// 所属视角
	private String childReplys;
	private Long cDate;
	private String port;
	private String orderId;
	/**
	 * Raw attachment JSON; setFiles rebuilds pics, voices and attach from it whenever a non-empty
	 * value is set.
	 */
	private String files;
	private String info;// 业务对象

	/**
	 * Primitive int, so an unset floor reads as 0 rather than null.
	 */
	private int floorId;

	private String up_mid;
	private String upId;
	private String nodeTopPath;
	private String gCoId;

	public String getgCoId() {
		return gCoId;
	}

	public void setgCoId(String gCoId) {
		this.gCoId = gCoId;
	}

	public String getNodeTopPath() {
		return nodeTopPath;
	}

	public void setNodeTopPath(String nodeTopPath) {
		this.nodeTopPath = nodeTopPath;
	}

	private Double px;// 经度
	private Double py;// 纬度
	private String addr;// 地址
	private String adName;// 地址名称
	/**
	 * pics, voices and attach stay null until setFiles receives a non-empty string or their
	 * setters are called directly.
	 */
	private List<AttachmentData> pics;
	private List<AttachmentData> voices;
	private List<AttachmentData> attach;
	/**
	 * Defaults to the send-success status for every new instance, including those built by either
	 * constructor.
	 */
	private Integer sendStatus = DataStatusEnum.SEND_SUCCESS.value();
	private Integer starLevel;// 星级评分

	private String floorName;// 楼层名字
	private String bimfile;

	public String getBimfile() {
		return bimfile;
	}

	public void setBimfile(String bimfile) {
		this.bimfile = bimfile;
	}

	/**
	 * Sets all four location fields in one call; any argument passed as null clears that field.
	 */
	public void setLocData(Double px, Double py, String addr, String adName) {
		this.px = px;
		this.py = py;
		this.addr = addr;
		this.adName = adName;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getPrId() {
		return prId;
	}

	public void setPrId(String prId) {
		this.prId = prId;
	}

	public String getRpId() {
		return rpId;
	}

	public void setRpId(String rpId) {
		this.rpId = rpId;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getPjId() {
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getNodeType() {
		return nodeType;
	}

	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getRpCnt() {
		return rpCnt;
	}

	public void setRpCnt(String rpCnt) {
		this.rpCnt = rpCnt;
	}

	public Long getcDate() {
		return cDate;
	}

	public void setcDate(Long cDate) {
		this.cDate = cDate;
	}

	public String getViewPort() {
		return viewPort;
	}

	public void setViewPort(String viewPort) {
		this.viewPort = viewPort;
	}

	public String getChildReplys() {
		return childReplys;
	}

	public void setChildReplys(String childReplys) {
		this.childReplys = childReplys;
	}

	public String getFiles() {
		return files;
	}

	// splits the attachment json into pictures, voices and other attachments
	public void setFiles(String files) {
		// A null or empty string skips the split, so pics, voices and attach keep whatever lists
		// they held before, while files itself is still overwritten below.
		if (StrUtil.notEmptyOrNull(files)) {
			List<AttachmentData> attachs = BaseData.fromList(
					AttachmentData.class, files);
			List<AttachmentData> picList = new ArrayList<AttachmentData>();
			List<AttachmentData> attachList = new ArrayList<AttachmentData>();
			List<AttachmentData> voiceList = new ArrayList<AttachmentData>();
			for (int i = 0; i < attachs.size(); i++) {
				// Order matters: anything isShowPic accepts counts as a picture even if its type
				// is VOICE; only the remaining items are tested for the voice type, and everything
				// else goes to attach.
				if (ComponentInitUtil.isShowPic(attachs.get(i)))
					picList.add(attachs.get(i));
				else if (attachs.get(i).getType() == AttachType.VOICE.value()) {
					voiceList.add(attachs.get(i));
				} else {
					attachList.add(attachs.get(i));
				}
			}
			// The lists are replaced, never merged with earlier contents; for example, JSON
			// holding one picture and two documents gives pics size 1, voices empty and attach
			// size 2.
			this.setPics(picList);
			this.setAttach(attachList);
			this.setVoices(voiceList);
		}
		this.files = files;
	}

	public String getUp_mid() {
		return up_mid;
	}

	public void setUp_mid(String up_mid) {
		this.up_mid = up_mid;
	}

	public String getUpId() {
		return upId;
	}

	public void setUpId(String upId) {
		this.upId = upId;
	}

	public Double getPx() {
		return px;
	}

	public void setPx(Double px) {
		this.px = px;
	}

	public Double getPy() {
		return py;
	}

	public void setPy(Double py) {
		this.py = py;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getAdName() {
		return adName;
	}

	public void setAdName(String adName) {
		this.adName = adName;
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

	public Integer getStarLevel() {
		return starLevel;
	}

	public void setStarLevel(Integer starLevel) {
		this.starLevel = starLevel;
	}

	public Integer getSendStatus() {
		return sendStatus;
	}

	public void setSendStatus(Integer sendStatus) {
		this.sendStatus = sendStatus;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
	public ModeProgresData() {
		
	}
	/**
	 * Sets only content; every other field keeps its default, and sendStatus still starts as sent.
	 */
	public ModeProgresData(String content) {
		this.content = content; 
	}

	public String getFloorName() {
		return floorName;
	}

	public void setFloorName(String floorName) {
		this.floorName = floorName;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public int getFloorId() {
		return floorId;
	}

	public void setFloorId(int floorId) {
		this.floorId = floorId;
	}
}

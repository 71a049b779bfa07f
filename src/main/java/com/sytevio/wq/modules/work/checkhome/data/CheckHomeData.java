/*
 * Holds one house-inspection trouble record: who created it, who must fix it, the place, type,
 * level, status and its attachments. The only setter with logic, setFileUuids, parses the raw
 * attachment string through BaseData.fromList and splits the result into three lists: pictures
 * (items ComponentInitUtil.isShowPic accepts), voices (type equal to AttachType.VOICE) and all
 * other files. The list screen reads the split lists through getPics and getAttach, so those lists
 * are filled only when setFileUuids gets a non-empty string.
 */
package com.sytevio.wq.modules.work.checkhome.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.AttachType;

import java.util.ArrayList;
import java.util.List;

public class CheckHomeData extends BaseData {

	/**
	 * Creation time as a long; the list screen formats it into a date plus an hour-minute time.
	 */
	private Long gmtCreate; // 大概日期
	private String improverId;
	private String improverName;
	/**
	 * The list compares this with the logged-in user's mid to decide whether the finish and delete
	 * buttons show.
	 */
	private String mid; // 大概谁创建
	private String memName;
	private String projectName;

	private String troubleId; // 整改通知单id
	private String checkPlace; // 检查地点
	private String troubleLocation;
	private String troubleDescription;

	/**
	 * The list reads "0" as internal inspection and any other value as owner inspection.
	 */
	private String type;
	/**
	 * The list shows "2" as level II and any other non-empty value besides "1" as level III.
	 */
	private String level; // '1':I级整改

	private String workerPic;

	/**
	 * Raw attachment string, kept as given even after it has been split into the three lists
	 * below.
	 */
	private String fileUuids;
	private List<AttachmentData> pics;
	private List<AttachmentData> voices;
	private List<AttachmentData> attach;

	/**
	 * The list treats "1" as finished and shows a finish view for it.
	 */
	private String status;// '0':未完成

	public String getFileUuids() {
		return fileUuids;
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
	 * On a null or empty string the three lists keep their earlier values and only the raw string
	 * is stored. Otherwise each parsed item lands in exactly one list, and the picture test runs
	 * first, so an item accepted as a picture never reaches voices. For example [image, voice,
	 * document] gives one picture, one voice and one file.
	 */
	public void setFileUuids(String fileUuids) {
		if (StrUtil.notEmptyOrNull(fileUuids)) {
			List<AttachmentData> attachs = BaseData
					.fromList(AttachmentData.class, fileUuids);
			List<AttachmentData> pics = new ArrayList<AttachmentData>();
			List<AttachmentData> files = new ArrayList<AttachmentData>();
			List<AttachmentData> voices = new ArrayList<AttachmentData>();
			for (int i = 0; i < attachs.size(); i++) {
				if (ComponentInitUtil.isShowPic(attachs.get(i))) {
					pics.add(attachs.get(i));
				} else {
					if (attachs.get(i).getType() == AttachType.VOICE.value()) {
						voices.add(attachs.get(i));
					} else {
						files.add(attachs.get(i));
					}
				}
			}
			setPics(pics);
			setAttach(files);
			setVoices(voices);
		}

		// Stored after the split, so getFileUuids returns the unparsed string.
		this.fileUuids = fileUuids;
	}

	public String getTroubleId() {
		return troubleId;
	}

	public void setTroubleId(String troubleId) {
		this.troubleId = troubleId;
	}

	public String getCheckPlace() {
		return checkPlace;
	}

	public void setCheckPlace(String checkPlace) {
		this.checkPlace = checkPlace;
	}

	public String getWorkerPic() {
		return workerPic;
	}

	public void setWorkerPic(String workerPic) {
		this.workerPic = workerPic;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Long getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Long gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getImproverId() {
		return improverId;
	}

	public void setImproverId(String improverId) {
		this.improverId = improverId;
	}

	public String getImproverName() {
		return improverName;
	}

	public void setImproverName(String improverName) {
		this.improverName = improverName;
	}

	public String getTroubleLocation() {
		return troubleLocation;
	}

	public void setTroubleLocation(String troubleLocation) {
		this.troubleLocation = troubleLocation;
	}

	public String getTroubleDescription() {
		return troubleDescription;
	}

	public void setTroubleDescription(String troubleDescription) {
		this.troubleDescription = troubleDescription;
	}

	public String getMemName() {
		return memName;
	}

	public void setMemName(String memName) {
		this.memName = memName;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

}

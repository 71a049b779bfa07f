/*
 * Describes one camera or video device entry: names, ids, stream and picture addresses, platform
 * access values, status strings and dates. Nearly every member is a plain accessor. The only logic
 * is compareTo, which parses deviceNum as an integer. As a result, sorting a list places numbered
 * entries in ascending numeric order and entries without a number after them.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.BaseData;

/**
 * The natural ordering looks at deviceNum only. Two entries with the same number compare as 0 even
 * when every other field differs, so a TreeSet would keep just one of them.
 */
public class MonitorVideoData extends BaseData implements Comparable<MonitorVideoData> {

	private String platformId;

	/**
	 * Kept as a string; nothing here converts it to a number.
	 */
	private String timeLapseSec;

	private String deviceVideoUuid;

	private String picUrl;

	private String coverPic;

	private String timeLapseOpen;

	private String prinName;

	private String projectId;

	private String projectName;

	private String areaName;

	/**
	 * An int that defaults to 0; compareTo ignores it, so it does not affect sort order.
	 */
	private int priority;

	/**
	 * Stored as text but read by compareTo through Integer.valueOf. Any non-empty value must
	 * therefore be a plain decimal integer, with no spaces or other characters, or comparing it
	 * throws NumberFormatException.
	 */
	private String deviceNum;

	private String disabled;

	private String videoUrl;

	private String cameraStatus;

	/**
	 * A boxed Integer that can be null, unlike cameraType and exceptionType, which are ints
	 * defaulting to 0; unboxing a null platformType throws NullPointerException.
	 */
	private Integer platformType;

	private String previewParam;

	private String createDay;

	private String accessToken;

	private String appKey;

	private int cameraType;

	/**
	 * A boxed Integer, so it stays null until set.
	 */
	private Integer id;

	private String istop;

	private String cameraName;

	private String cameraUuid;

	private String startDate;

	private String endDate;

	private String projectLogo;

	private int exceptionType;

	private String cameraTypeName;

	private String playAddress;

	public String getPreviewParam() {

		return previewParam;
	}

	public void setPreviewParam(String previewParam) {

		this.previewParam = previewParam;
	}

	public String getPlayAddress() {

		return playAddress;
	}

	public void setPlayAddress(String playAddress) {

		this.playAddress = playAddress;
	}

	public String getCreateDay() {

		return createDay;
	}

	public void setCreateDay(String createDay) {

		this.createDay = createDay;
	}

	public String getVideoUrl() {

		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {

		this.videoUrl = videoUrl;
	}

	public String getStartDate() {

		return startDate;
	}

	public void setStartDate(String startDate) {

		this.startDate = startDate;
	}

	public String getEndDate() {

		return endDate;
	}

	public void setEndDate(String endDate) {

		this.endDate = endDate;
	}

	public String getDeviceNum() {

		return deviceNum;
	}

	public void setDeviceNum(String deviceNum) {

		this.deviceNum = deviceNum;
	}

	public String getProjectLogo() {

		return projectLogo;
	}

	public void setProjectLogo(String projectLogo) {

		this.projectLogo = projectLogo;
	}

	public String getCameraStatus() {

		return cameraStatus;
	}

	public void setCameraStatus(String cameraStatus) {

		this.cameraStatus = cameraStatus;
	}

	public String getDisabled() {

		return disabled;
	}

	public void setDisabled(String disabled) {

		this.disabled = disabled;
	}

	public Integer getId() {

		return id;
	}

	public void setId(Integer id) {

		this.id = id;
	}

	public String getIstop() {

		return istop;
	}

	public void setIstop(String istop) {

		this.istop = istop;
	}

	public String getTimeLapseOpen() {

		return timeLapseOpen;
	}

	public void setTimeLapseOpen(String timeLapseOpen) {

		this.timeLapseOpen = timeLapseOpen;
	}

	public String getTimeLapseSec() {

		return timeLapseSec;
	}

	public void setTimeLapseSec(String timeLapseSec) {

		this.timeLapseSec = timeLapseSec;
	}

	public String getPrinName() {

		return prinName;
	}

	public void setPrinName(String prinName) {

		this.prinName = prinName;
	}

	public String getCameraName() {

		return cameraName;
	}

	public void setCameraName(String cameraName) {

		this.cameraName = cameraName;
	}

	public String getCameraTypeName() {

		return cameraTypeName;
	}

	public void setCameraTypeName(String cameraTypeName) {

		this.cameraTypeName = cameraTypeName;
	}

	public int getCameraType() {

		return cameraType;
	}

	public void setCameraType(int cameraType) {

		this.cameraType = cameraType;
	}

	public String getCameraUuid() {

		return cameraUuid;
	}

	public void setCameraUuid(String cameraUuid) {

		this.cameraUuid = cameraUuid;
	}

	public int getExceptionType() {

		return exceptionType;
	}

	public void setExceptionType(int exceptionType) {

		this.exceptionType = exceptionType;
	}

	public int getPriority() {

		return priority;
	}

	public void setPriority(int priority) {

		this.priority = priority;
	}

	public String getPicUrl() {

		return picUrl;
	}

	public void setPicUrl(String picUrl) {

		this.picUrl = picUrl;
	}

	public String getDeviceVideoUuid() {

		return deviceVideoUuid;
	}

	public void setDeviceVideoUuid(String deviceVideoUuid) {

		this.deviceVideoUuid = deviceVideoUuid;
	}

	public Integer getPlatformType() {

		return platformType;
	}

	public void setPlatformType(Integer platformType) {

		this.platformType = platformType;
	}

	public String getPlatformId() {

		return platformId;
	}

	public void setPlatformId(String platformId) {

		this.platformId = platformId;
	}

	public String getAppKey() {

		return appKey;
	}

	public void setAppKey(String appKey) {

		this.appKey = appKey;
	}

	public String getAccessToken() {

		return accessToken;
	}

	public void setAccessToken(String accessToken) {

		this.accessToken = accessToken;
	}

	public String getCoverPic() {

		return coverPic;
	}

	public void setCoverPic(String coverPic) {

		this.coverPic = coverPic;
	}

	public String getProjectId() {

		return projectId;
	}

	public void setProjectId(String projectId) {

		this.projectId = projectId;
	}

	public String getProjectName() {

		return projectName;
	}

	public void setProjectName(String projectName) {

		this.projectName = projectName;
	}

	public String getAreaName() {

		return areaName;
	}

	public void setAreaName(String areaName) {

		this.areaName = areaName;
	}

	/**
	 * The argument c must not be null, because c.deviceNum is read directly. For example, "3"
	 * against "10" gives 3 - 10 = -7, so "3" sorts first, where a plain string comparison would
	 * put "10" first.
	 */
	@Override
	public int compareTo(MonitorVideoData c) {
		int score1 = 0;
		// A null or empty deviceNum sorts after every non-empty one; two such values compare as
		// equal (0).
		if (!StrUtil.isEmptyOrNull(this.deviceNum) && !StrUtil.isEmptyOrNull(c.deviceNum)) {
			// Both sides are parsed again on every comparison; nothing is cached between calls.
			score1 = Integer.valueOf(this.deviceNum);
			int score2 = Integer.valueOf(c.deviceNum);
			return score1 - score2;
		}
		// Reached when at least one side is null or empty. Boolean.compare orders false before
		// true, so this = "7" and c = "" gives compare(false, true) = -1, putting "7" first.
		return Boolean.compare(StrUtil.isEmptyOrNull(this.deviceNum), StrUtil.isEmptyOrNull(c.deviceNum));
	}

}

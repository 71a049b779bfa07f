/*
 * Models one row of a multi-type list: each instance carries a UiType whose number getItemType
 * hands to the list adapter to choose a layout, plus whichever texts, icon, image path, stripe
 * background or attendance pairs that layout reads. Each constructor and the two static factories
 * fill a different subset of fields and leave the rest null or zero, so a layout should read only
 * the fields its own builder sets.
 */
package cn.dorbetec.personnel.facewhthin.data.ui;

import cn.dorbetec.personnel.facewhthin.data.WorkerInfoData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import kotlin.Pair;

/**
 * @简述 数据列表 Item 项的展示类型
 */
public class UiWorkerInfo implements MultiItemEntity {
	/**
	 * Filled by the two-argument and icon-and-title constructors, or later through
	 * setWorkerInfoData.
	 */
	private WorkerInfoData workerInfoData;
	/**
	 * Image path read by the certificate and safe-star rows.
	 */
	private String path;
	private UiType uiType;
	// 公司
	private String companyName;
	// 项目
	private String projectName;
	// 头像
	private String workerAvatar;

	// 斑马线
	private String bg;
	// 记录展示
	private List<Pair<String, String>> attendanceRecords;

	public WorkerInfoData getWorkerInfoData() {
		return workerInfoData;
	}

	public void setWorkerInfoData(WorkerInfoData workerInfoData) {
		this.workerInfoData = workerInfoData;
	}

	/**
	 * 头像ui
	 *
	 * @param uiType
	 * @param companyName
	 * @param projectName
	 * @param workerAvatar
	 */
	public UiWorkerInfo(WorkerInfoData workerInfoData, UiType uiType, String companyName, String projectName, String workerAvatar) {
		// Fills a header row: type, company name, project name and avatar.
		this.uiType = uiType;
		this.companyName = companyName;
		this.projectName = projectName;
		this.workerAvatar = workerAvatar;
	}

	/**
	 * 创建证书 Type
	 */
	public UiWorkerInfo() {
	}

	/**
	 * 动态创建 证书Type
	 *
	 * @param path
	 */
	public static UiWorkerInfo createCertificateUI(WorkerInfoData workerInfoData, String path) {
		// Builds a CERTIFICATE row that carries only the image path.
		UiWorkerInfo uiWorkerInfo = new UiWorkerInfo();
		uiWorkerInfo.path = path;
		uiWorkerInfo.uiType = UiWorkerInfo.UiType.CERTIFICATE;
		return uiWorkerInfo;
	}

	/**
	 * 创建安全之星 Type
	 *
	 * @param path
	 * @param title
	 * @param content
	 * @return
	 */
	public static UiWorkerInfo createSafeStarUI(WorkerInfoData workerInfoData, String path, String title, String content) {
		// Builds a SAFE_STAR row with the image path plus a title and a body text.
		UiWorkerInfo uiWorkerInfo = new UiWorkerInfo();
		uiWorkerInfo.path = path;
		uiWorkerInfo.title = title;
		uiWorkerInfo.content = content;
		uiWorkerInfo.uiType = UiType.SAFE_STAR;
		return uiWorkerInfo;
	}

	/***
	 * 创建一个空的 TitleUI
	 */
	public UiWorkerInfo(WorkerInfoData workerInfoData, UiType uiType) {
		// Produces a title row with no icon or text; the caller chooses the type.
		this.workerInfoData = workerInfoData;
		this.uiType = uiType;
	}

	/***
	 * 创建一个 带Icon的TitleUI
	 */
	public UiWorkerInfo(WorkerInfoData workerInfoData, UiType uiType, int icon, String title) {
		// Title row with an icon resource id and a text.
		this.workerInfoData = workerInfoData;
		this.uiType = uiType;
		this.icon = icon;
		this.title = title;
	}

	/***
	 * 创建一个 基本信息展示的UI
	 */
	public UiWorkerInfo(WorkerInfoData workerInfoData, UiType uiType, int icon, String title, String content) {
		// Label row: icon, title and one content text.
		this.uiType = uiType;
		this.icon = icon;
		this.title = title;
		this.content = content;
	}

	/***
	 * 创建一个 基本信息展示的UI
	 */
	public UiWorkerInfo(WorkerInfoData workerInfoData, UiType uiType, String bg, String title, String content, boolean zhanweidian) {
		// Stores bg as the stripe background, puts the title argument into content and the content
		// argument into content2, and leaves title and icon unset.
		this.uiType = uiType;
		this.bg = bg;
		this.content = title;
		this.content2 = content;
	}

	/***
	 * 创建一个 基本信息展示的UI，两个文本
	 */
	public UiWorkerInfo(WorkerInfoData workerInfoData, UiType uiType, int icon, String title, String content, String content2) {
		// Same as the single-content label row but with a second text in content2.
		this.uiType = uiType;
		this.icon = icon;
		this.title = title;
		this.content = content;
		this.content2 = content2;
	}

	/***
	 * 创建一个 签到记录
	 */
	public UiWorkerInfo(WorkerInfoData workerInfoData, UiType uiType, int icon, String title, List<Pair<String, String>> attendanceRecords) {
		// Sign-in record row: icon, title and the record list, kept as the very list reference the
		// caller passed.
		this.uiType = uiType;
		this.icon = icon;
		this.title = title;
		this.attendanceRecords = attendanceRecords;
	}

	public String getBg() {
		return bg;
	}

	public void setBg(String bg) {
		this.bg = bg;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getWorkerAvatar() {
		return workerAvatar;
	}

	public void setWorkerAvatar(String workerAvatar) {
		this.workerAvatar = workerAvatar;
	}

	/**
	 * Holds a drawable resource id and stays 0 when no constructor or setter assigned one.
	 */
	private int icon;
	private String title;
	private String content;
	private String content2;

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent2() {
		return content2;
	}

	public void setContent2(String content2) {
		this.content2 = content2;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public UiType getUiType() {
		return uiType;
	}

	public void setUiType(UiType uiType) {
		this.uiType = uiType;
	}

	/**
	 * Each Pair holds the two strings of one sign-in record line; set only by the record
	 * constructor or this setter.
	 */
	public List<Pair<String, String>> getAttendanceRecords() {
		return attendanceRecords;
	}

	public void setAttendanceRecords(List<Pair<String, String>> attendanceRecords) {
		this.attendanceRecords = attendanceRecords;
	}

	/**
	 * Returns the numeric val of uiType, for example 7 for CERTIFICATE; a null uiType, as the
	 * no-argument constructor leaves it, throws NullPointerException here, so a type must be set
	 * first.
	 */
	@Override
	public int getItemType() {
		return uiType.val;
	}

	/**
	 * Each constant pairs a view-type number from 1 to 10 with a description; only the number is
	 * stored, and it must stay unique because the adapter tells layouts apart by it.
	 */
	public enum UiType {
		HEAD(1, "公司信息、项目名称、员工头像"),
		TITLE(2, "标题，点击跳转"),
		LABEL(3, "基本信息展示"),
		IMAGE(4, "图片展示"),
		TIME(5, "时间"),
		TRAIN(6, "培训"),
		CERTIFICATE(7, "证书"),
		SAFE_STAR(8, "安全之星"),
		IMPFUNG(9, "防疫信息"),
		TITLE_LABEL(10, "标题，不带跳转"),;

		private int val;

		UiType(int val, String desc) {
			this.val = val;
		}

		public int val() {
			return val;
		}
	}

}

/*
 * Describes one log record as a flat bean that the sqlite Table annotation maps to record_data,
 * with noteId carrying the Id annotation. Besides the note text and type it holds the creator and
 * project, a position with its name and x/y coordinates, weather readings, quality, safety and
 * schedule text, and attachments and form fields both as lists and as plain string fields. The two
 * constructors differ in recordType: the no-argument one sets 1 and the (noteBody, json) one sets
 * 2. signBegin is not kept independently, because its getter recomputes it from signDate on every
 * call.
 */
package cn.dorbetec.module.ccbim.record.data;

import cn.dorbetec.module.ccbim.task.data.FormData;

import com.alibaba.fastjson.annotation.JSONField;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;

import java.util.List;

@Table(name="record_data")
public class RecordData extends BaseData{

	private int recordType;// 展示在列表中默认为1,detail为2 
    @Id
	private String noteId;
	private String cName;
	private String mLogo;
	private String pjId;
	private String noteType;//记录类型
	
	private String noteBody;
	private String noteImgType;//图片类型
	private String fileList;
	private String createId;
	private long gmtCreate;
	/**
	 * fastjson writes and reads this field under the key note_status rather than the field name;
	 * as an int it reads 0 when the key is absent.
	 */
	@JSONField(name="note_status")
	private int noteStatus;
	
	private String notePosition;
	private String addressName;
	/**
	 * Boxed Double, so an unset coordinate stays null instead of 0.0; any caller that unboxes it
	 * must check for null first.
	 */
	private Double pointx;
	private Double pointy;
	
	private String weather;
	private String temperature;
	private String windPower;
	private String windDirection;
	
	private String noteImgName;
	/**
	 * formField and formFieldStr are set independently, and setting one does not update the other;
	 * the same holds for files and fileList.
	 */
	private List<FormData> formField;
	private String formFieldStr;
	private List<AttachmentData> files;
	
	private String quality;
	private String safe;
	private String schedule;
	
	private long signDate;//带时分的
	private String json;
	

	private long signBegin;//signDate 当天零点

	/**
	 * All other fields keep their defaults: strings and lists stay null and the long times stay 0.
	 */
	public RecordData() {
		super();
		this.recordType = 1;
	}
	
	/**
	 * Stores only the given body and json strings; every other field stays unset.
	 */
	public RecordData(String noteBody, String json) {
		super();
		this.noteBody = noteBody;
		this.json = json;
		this.recordType = 2;
	}

	public String getNoteType() {
		return noteType;
	}

	public void setNoteType(String noteType) {
		this.noteType = noteType;
	}

	public String getcName() {
		return cName;
	}

	public void setcName(String cName) {
		this.cName = cName;
	}

	public String getmLogo() {
		return mLogo;
	}

	public void setmLogo(String mLogo) {
		this.mLogo = mLogo;
	}

	public String getPjId() {
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

	public String getNoteImgName() {
		return noteImgName;
	}

	public void setNoteImgName(String noteImgName) {
		this.noteImgName = noteImgName;
	}

	public String getNoteId() {
		return noteId;
	}

	public void setNoteId(String noteId) {
		this.noteId = noteId;
	}

	public String getFileList() {
		return fileList;
	}

	public void setFileList(String fileList) {
		this.fileList = fileList;
	}

	public long getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(long gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public String getNoteBody() {
		return noteBody;
	}

	public void setNoteBody(String noteBody) {
		this.noteBody = noteBody;
	}


	public String getCreateId() {
		return createId;
	}

	public void setCreateId(String createId) {
		this.createId = createId;
	}

	public Double getPointy() {
		return pointy;
	}

	public void setPointy(Double pointy) {
		this.pointy = pointy;
	}

	public Double getPointx() {
		return pointx;
	}

	public void setPointx(Double pointx) {
		this.pointx = pointx;
	}

	public String getAddressName() {
		return addressName;
	}

	public void setAddressName(String addressName) {
		this.addressName = addressName;
	}

	public int getRecordType() {
		return recordType;
	}

	public void setRecordType(int recordType) {
		this.recordType = recordType;
	}

	public long getSignDate() {
		return signDate;
	}

	public void setSignDate(long signDate) {
		this.signDate = signDate;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public long getSignBegin() {
		// Recomputes signBegin from the current signDate through TimeUtils.getTimesMorning on
		// every call and stores it. Any value written by setSignBegin is therefore replaced the
		// next time this getter runs.
		this.signBegin = TimeUtils.getTimesMorning(Long.valueOf(signDate));
		return signBegin;
	}

	public void setSignBegin(long signBegin) {
		// The stored value lasts only until the next getSignBegin call, which overwrites it from
		// signDate.
		this.signBegin = signBegin;
	}

	public String getNoteImgType() {
		return noteImgType;
	}

	public void setNoteImgType(String noteImgType) {
		this.noteImgType = noteImgType;
	}

	public String getWeather() {
		return weather;
	}

	public void setWeather(String weather) {
		this.weather = weather;
	}

	public String getNotePosition() {
		return notePosition;
	}

	public void setNotePosition(String notePosition) {
		this.notePosition = notePosition;
	}

	public String getTemperature() {
		return temperature;
	}

	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}

	public String getWindPower() {
		return windPower;
	}

	public void setWindPower(String windPower) {
		this.windPower = windPower;
	}

	public String getWindDirection() {
		return windDirection;
	}

	public void setWindDirection(String windDirection) {
		this.windDirection = windDirection;
	}

	public String getQuality() {
		return quality;
	}

	public void setQuality(String quality) {
		this.quality = quality;
	}

	public String getSafe() {
		return safe;
	}

	public void setSafe(String safe) {
		this.safe = safe;
	}

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public List<AttachmentData> getFiles() {
		return files;
	}

	public void setFiles(List<AttachmentData> files) {
		this.files = files;
	}

	public List<FormData> getFormField() {
		return formField;
	}

	public void setFormField(List<FormData> formField) {
		this.formField = formField;
	}

	public int getNoteStatus() {
		return noteStatus;
	}

	public void setNoteStatus(int noteStatus) {
		this.noteStatus = noteStatus;
	}

	public String getFormFieldStr() {
		return formFieldStr;
	}

	public void setFormFieldStr(String formFieldStr) {
		this.formFieldStr = formFieldStr;
	}

}

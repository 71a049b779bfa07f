/*
 * Approval record stored in the approval_data table under aId, holding its title, content,
 * schedule, company ids, people lists, status codes and attendance-related fields. Most members
 * are plain accessors. The exception is setFiles, which parses the raw attachment string into
 * AttachmentData items and splits them into picture and non-picture lists, returned by getPics and
 * getAttach. The raw string is kept alongside those lists, while op is excluded from the table and
 * defaults to true.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.utils.annotation.sqlite.Transient;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;

@Table(name="approval_data")
public class ApprovalData extends BaseData {

	private static final long serialVersionUID = 1L;

	@Id
	private String aId; // 审批ID
	private String title; // 审批标题
	private String content; // 审批内容
	private String aNo; // 审批编号
	private long bDate; // 预计提交的时间（时间戳）
	private String cId; // 审批所在公司
	private String gCoId;	// 真正的公司
	private int aType;
	private String lMans; // 审批依次人员的id（1,2,3）
	private String lNMans; // 抄送人员的id（1,2,3）
	private int aStatus; // 审批状态：1:待批复，2:批复中，3:已批复
	private int dStatus; // 处理状态：1:待我处理，2:我已处理
	private int mType; // 我的审批状态:1:待批复 ，2:同意，3:拒绝

	private String files;
	
	// 补卡审批的字段
	private String detailList;
	private String amount;
	/**
	 * Marked transient for the table mapping, so op is never stored and only setOp moves it off
	 * true.
	 */
	@Transient
	private boolean op = true;
	private List<AttachmentData> pics;
	private String attendance; // 考勤所属人
	private String attendanceList; // 考勤所属人列表
	

	/**
	 * The no-arg form starts both company ids as empty strings rather than null; the full
	 * constructor stores whatever values it is given.
	 */
	public ApprovalData() {
		super();
		this.cId = "";
		this.gCoId = "";
	}

	/**
	 * Fields not passed here, such as aNo, lMans, lNMans and files, stay null, and dStatus stays
	 * 0.
	 */
	public ApprovalData(String aId, String title, String content,
			long bDate, int aStatus, String cId, int aType, String gCoId, int mType) {
		this.aId = aId;
		this.title = title;
		this.content = content;
		this.bDate = bDate;
		this.aStatus = aStatus;
		this.cId = cId;
		this.aType = aType;
		this.gCoId = gCoId;
		this.mType = mType;
	}

	public String getaId() {
		return aId;
	}

	public void setaId(String aId) {
		this.aId = aId;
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

	public String getaNo() {
		return aNo;
	}

	public void setaNo(String aNo) {
		this.aNo = aNo;
	}

	public long getbDate() {
		return bDate;
	}

	public void setbDate(long bDate) {
		this.bDate = bDate;
	}

	public String getcId() {
		return cId;
	}

	public void setcId(String cId) {
		this.cId = cId;
	}

	public String getFiles() {
		return files;
	}

	public void setFiles(String files) {
		// Null or empty input leaves pics and attach untouched, but files is still stored.
		if (StrUtil.notEmptyOrNull(files)) {
			List<AttachmentData> datas = BaseData.fromList(AttachmentData.class, files);
			List<AttachmentData> pics = new ArrayList<AttachmentData>();
			List<AttachmentData> attach = new ArrayList<AttachmentData>();
			// Each attachment goes to exactly one list, in input order. For three entries where
			// only the first and third pass isShowPic, pics gets those two and attach gets the
			// middle one.
			for (int i = 0; i < datas.size(); i++) {
				AttachmentData data = datas.get(i);
				if (ComponentInitUtil.isShowPic(data)) {
					pics.add(datas.get(i));
				} else {
					attach.add(datas.get(i));
				}
			}
			// Both lists are replaced wholesale, dropping any lists set earlier.
			this.setPics(pics);
			this.setAttach(attach);
		}
		this.files = files;
	}

	public void setgCoId(String gCoId) {
		this.gCoId = gCoId;
	}

	public String getgCoId() {
		return gCoId;
	}

	public int getaType() {
		return aType;
	}

	public void setaType(int aType) {
		this.aType = aType;
	}

	public String getlMans() {
		return lMans;
	}

	public void setlMans(String lMans) {
		this.lMans = lMans;
	}

	public String getlNMans() {
		return lNMans;
	}

	public void setlNMans(String lNMans) {
		this.lNMans = lNMans;
	}

	public int getaStatus() {
		return aStatus;
	}

	public void setaStatus(int aStatus) {
		this.aStatus = aStatus;
	}

	public int getdStatus() {
		return dStatus;
	}

	public void setdStatus(int dStatus) {
		this.dStatus = dStatus;
	}

	public int getmType() {
		return mType;
	}

	public void setmType(int mType) {
		this.mType = mType;
	}

	public List<AttachmentData> getPics() {
		return pics;
	}

	/**
	 * Setting pics or attach directly does not update files, so the raw string and the split lists
	 * can differ.
	 */
	public void setPics(List<AttachmentData> pics) {
		this.pics = pics;
	}

	public List<AttachmentData> getAttach() {
		return attach;
	}

	public void setAttach(List<AttachmentData> attach) {
		this.attach = attach;
	}

	/**
	 * Filled by setFiles with the attachments that isShowPic rejects.
	 */
	private List<AttachmentData> attach;

	public String getDetailList() {
		return detailList;
	}

	public void setDetailList(String detailList) {
		this.detailList = detailList;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}
	
	private String realAmount;

	public String getRealAmount() {
		return realAmount;
	}

	public void setRealAmount(String realAmount) {
		this.realAmount = realAmount;
	}

	/**
	 * attendance and attendanceList are kept as plain strings; they are not parsed here the way
	 * files is.
	 */
	public String getAttendance() {
		return attendance;
	}

	public void setAttendance(String attendance) {
		this.attendance = attendance;
	}

	public String getAttendanceList() {
		return attendanceList;
	}

	public void setAttendanceList(String attendanceList) {
		this.attendanceList = attendanceList;
	}
	
}

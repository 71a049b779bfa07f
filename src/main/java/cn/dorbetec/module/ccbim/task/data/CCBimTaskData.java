/*
 * Holds one project task record. The sqlite annotations tie it to a table named ccbim_task_data,
 * and fastjson JSONField annotations give several fields JSON key names that differ from the field
 * names. Any files string passed through setFiles, either directly or from the long constructor,
 * is parsed into attachment records and split into picture, voice and other lists. Those three
 * lists therefore match files only while files is changed through that setter. Two getters add
 * fallbacks: gettType reports 1 when the type is missing, and getcId copies adminMid into cId when
 * cId is empty.
 */
package cn.dorbetec.module.ccbim.task.data;

import cn.dorbetec.module.ccbim.data.ProjectModeData;

import com.alibaba.fastjson.annotation.JSONField;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.utils.annotation.sqlite.Transient;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.AttachType;

import java.util.ArrayList;
import java.util.List;

@Table(name = "ccbim_task_data")
public class CCBimTaskData extends BaseData {
	private static final long serialVersionUID = 1L;
	/**
	 * tkId carries the Id annotation, so it is the record's key for the table, not the int id
	 * field further down; in JSON it travels as taskId.
	 */
	@Id
	@JSONField(name = "taskId")
	private String tkId;
	@JSONField(name = "projectId")
	private String pjId; // 项目Id
	@JSONField(name = "taskTitle")
	private String taskName; // 任务名称
	/**
	 * cId is bound to the JSON key createId; the unannotated createId field below is a separate
	 * field with its own accessors.
	 */
	@JSONField(name = "createId")
	private String cId; // 创建人
	@JSONField(name = "prinName")
	private String adminName; // 管理员姓名
	@JSONField(name = "beginDate")
	private Long bDate; // 开始时间
	@JSONField(name = "endDate")
	private Long eDate; // 结束时间
	@JSONField(name = "prinId")
	private String adminMid; // 管理员ID
	@JSONField(name = "taskType")
	private Integer tType; // 任务类型
	@JSONField(name = "taskContent")
	private String remark; // 任务描述
	/**
	 * A primitive int, so it reads as 0 when the vb key is absent.
	 */
	@JSONField(name = "vb")
	private int visibleType;
	private int id;
	private String approverId; // 审批人Id
	private String currentNodeId; // 当前节点
	private String createId; // 创建者Id
	private String createName; // 创建者名称
	private Integer isSms; // 是否发短信
	private String tMans; // 负责人Id
	/**
	 * Holds several manager ids joined by commas in one string; nothing here splits it.
	 */
	@JSONField(name = "tmids")
	private String taskAdmin; // 管理人员Id（逗号分隔，多人）
	private Integer btype;
	private String files; // 任务附件
	/**
	 * Set only through setFileList and never derived from files, unlike pics, attach and voices.
	 */
	private List<AttachmentData> fileList;
	private Long deleteTime; // 删除时间
	private String fileCnt; // 附件数量
	private String rpCnt; // 交底记录数量
	private Integer tmRemind; // 是否提醒
	private String remind;
	private String mdId; // 修改人
	private String mdDate; // 修改时间
	private String manCnt; // 汇报数
	private Integer tst;
	/**
	 * The JSON key status is bound to this field by the annotation; the status field just below is
	 * distinct and has its own getStatus and setStatus.
	 */
	@JSONField(name = "status")
	private int taskStatus;// 任务状态
	private int status; // 任务流程状态
	private String port; // 操作来源
	private String portId;
	private String portPhoto;
	@JSONField(name = "gmtCreate")
	private Long cDate; // 任务创建时间
	private String flowId;
	private String behavior;
	private String tMembers;
	private String partProblem;
	private String itemValue;
	private String problemAscription;
	private String stateDesc;
	private String behaviorDesc;
	private List<FlowNodeData> flowNodes;
	private List<CCBimTaskProgress> flowApplyDetails;
	private String flowApplyId; // 审批Id
	/**
	 * In JSON this list travels as taskManList.
	 */
	@JSONField(name = "taskManList")
	private List<FlowNodeData> taskMan;
	/**
	 * In JSON this value travels as approverName.
	 */
	@JSONField(name = "approverName")
	private String memberName;
	private String photo;
	private String fieldList;
	/**
	 * Starts at 1 and changes only through the five-argument constructor or setFlowType, so the
	 * other constructors leave it at 1.
	 */
	private Integer flowType =1;
	private ArrayList<ProjectModeData> nodeVo;
	private List<TableData> flowNodeExtend;  //流程节点拓展

	private String relationTaskId; //质量问题的任务Id
	private String statusName;  //任务状态名称
	private String principalUnit;  //责任单位
	private Integer problemType;  //问题分类

	private String tManNames;
	/**
	 * These three lists are rebuilt together by setFiles from the parsed files string.
	 */
	private List<AttachmentData> attach;
	private List<AttachmentData> pics;
	private List<AttachmentData> voices;// 语音
	private Integer taskImgType;
	private String gCoId;
	private String json;// 质量、安全问题数据
	/**
	 * Marked Transient, so it is left out of the table mapping; it starts false.
	 */
	@Transient
	private boolean modifyPj = false;
	/**
	 * Starts at 1 unless the three-argument constructor or setTaskSaveType replaces it.
	 */
	private int taskSaveType = 1;
	private String operDesc;
	private String operation;
	/**
	 * Transient like modifyPj, so it is held only in memory and starts false.
	 */
	@Transient
	private boolean newDynamic = false;// 标识重新进入后是否有新动态

	/**
	 * Builds a full task. taskStatus and visibleType arrive as Integer but are stored in int
	 * fields, so passing null for either throws a NullPointerException on unboxing. The other
	 * Integer arguments are stored as they are, nulls included.
	 */
	public CCBimTaskData(Long cDate, Long bDate, Long eDate, String taskName, String remark, String tMans, String files,
			String adminMid, String cId, Integer taskStatus, Integer visibleType, Integer isSms, String tkId, Integer btype, String pjId, Integer tType) {
		this.cDate = cDate;
		this.bDate = bDate;
		this.eDate = eDate;
		this.taskName = taskName;
		this.remark = remark;
		this.tMans = tMans;
		// Goes through setFiles rather than a plain assignment, so pics, attach and voices are
		// filled from the same string.
		setFiles(files);
		this.adminMid = adminMid;
		this.cId = cId;
		this.taskStatus = taskStatus;
		this.visibleType = visibleType;
		this.isSms = isSms;
		this.tkId = tkId;
		this.tType = tType;
		this.btype = btype;
		this.pjId = pjId;
	}
	/**
	 * Fills only the key; every other field keeps its default.
	 */
	public CCBimTaskData(String taskId) {
		this.tkId = taskId;
	}
	
	public CCBimTaskData(String taskId, String pjId){
		this.tkId = taskId;
		this.pjId = pjId;
	}

	/**
	 * Fills the name, the json payload and the save type, and leaves tkId null.
	 */
	public CCBimTaskData(String taskName, String json, int taskSaveType) {
		this.taskName = taskName;
		this.json = json;
		this.taskSaveType = taskSaveType;
	}

	/**
	 * Fills the key, project and flow fields, leaving flowType at its default of 1.
	 */
	public CCBimTaskData(String tkId,String pjId, String flowId, String behavior) {
		this.tkId = tkId;
		this.pjId = pjId;
		this.flowId = flowId;
		this.behavior = behavior;
	}

	public CCBimTaskData(String tkId, String pjId, String flowId, String behavior , Integer flowType) {
		this.tkId = tkId;
		this.pjId = pjId;
		this.flowId = flowId;
		this.behavior = behavior;
		this.flowType = flowType;
	}
	/**
	 * Leaves every field at its default, so files, pics, attach and voices stay null until
	 * setFiles or the list setters run.
	 */
	public CCBimTaskData() {

	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getPortId() {
		return portId;
	}

	public void setPortId(String portId) {
		this.portId = portId;
	}

	public String getPortPhoto() {
		return portPhoto;
	}

	public void setPortPhoto(String portPhoto) {
		this.portPhoto = portPhoto;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public Integer getTaskImgType() {
		return taskImgType;
	}

	public void setTaskImgType(Integer taskImgType) {
		this.taskImgType = taskImgType;
	}

	public String getTkId() {
		return tkId;
	}

	public void setTkId(String tkId) {
		this.tkId = tkId;
	}

	public String getPjId() {
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getAdminMid() {
		return adminMid;
	}

	public void setAdminMid(String adminMid) {
		this.adminMid = adminMid;
	}

	public int getVisibleType() {
		return visibleType;
	}

	public void setVisibleType(int visibleType) {
		this.visibleType = visibleType;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getAdminName() {
		return adminName;
	}

	public void setAdminName(String adminName) {
		this.adminName = adminName;
	}

	public String gettMans() {
		return tMans;
	}

	public void settMans(String tMans) {
		this.tMans = tMans;
	}

	public String getTaskAdmin() {
		return taskAdmin;
	}

	public void setTaskAdmin(String taskAdmin) {
		this.taskAdmin = taskAdmin;
	}

	/**
	 * Returns the field bound to the JSON key status, not the status field read by getStatus.
	 */
	public int getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(int taskStatus) {
		this.taskStatus = taskStatus;
	}

	public Long getbDate() {
		return bDate;
	}

	public void setbDate(Long bDate) {
		this.bDate = bDate;
	}

	public Long geteDate() {
		return eDate;
	}

	public void seteDate(Long eDate) {
		this.eDate = eDate;
	}

	/**
	 * When tType is null, this logs the tkId and returns 1 without writing 1 back, so the field
	 * stays null and each later call logs again. For example, a record read without taskType gives
	 * 1 here while the field remains null.
	 */
	public Integer gettType() {
		if(tType == null){
			L.d("task tType出错， tkId = " + this.getTkId());
			return 1;
		}
		return tType;
	}

	public void setDeleteTime(Long deleteTime) {
		this.deleteTime = deleteTime;
	}

	public Long getDeleteTime() {
		return deleteTime;
	}

	public void settType(Integer tType) {
		this.tType = tType;
	}

	public String getFileCnt() {
		return fileCnt;
	}

	public void setFileCnt(String fileCnt) {
		this.fileCnt = fileCnt;
	}

	public String getRpCnt() {
		return rpCnt;
	}

	public void setRpCnt(String rpCnt) {
		this.rpCnt = rpCnt;
	}

	public String getRemind() {
		return remind;
	}

	public void setRemind(String remind) {
		this.remind = remind;
	}

	public String getMdDate() {
		return mdDate;
	}

	public void setMdDate(String mdDate) {
		this.mdDate = mdDate;
	}

	public String getMdId() {
		return mdId;
	}

	public void setMdId(String mdId) {
		this.mdId = mdId;
	}

	/**
	 * Has a side effect. When cId is empty or null, adminMid is copied into cId and kept. For
	 * example, with cId "" and adminMid "m1", the first call stores and returns "m1", and a later
	 * setAdminMid("m2") no longer changes what this returns. If adminMid is also empty, that empty
	 * value is what gets stored.
	 */
	public String getcId() {
		if (StrUtil.isEmptyOrNull(cId)) {
			cId = adminMid;
		}
		return cId;
	}

	public void setcId(String cId) {
		this.cId = cId;
	}

	public String getFiles() {
		return files;
	}

	/**
	 * Parses files into AttachmentData objects, then sorts them by type. Entries whose type equals
	 * the picture value go to pics, voice entries go to voices, and everything else goes to
	 * attach. For example, three entries typed picture, voice and document give one item in each
	 * list. Fresh lists are created on every call, so any entries added earlier through setPics,
	 * setAttach or setVoices are replaced.
	 */
	public void setFiles(String files) {
		List<AttachmentData> attachments = BaseData.fromList(
				AttachmentData.class, files);
		List<AttachmentData> pics = new ArrayList<AttachmentData>();
		List<AttachmentData> attach = new ArrayList<AttachmentData>();
		List<AttachmentData> voices = new ArrayList<AttachmentData>();
		// Each entry lands in exactly one list, because the picture test runs before the voice
		// test and everything else falls through to attach.
		for (int i = 0; i < attachments.size(); i++) {
			if (attachments.get(i).getType() == AttachType.PICTURE.value()) {
				pics.add(attachments.get(i));
			} else if (attachments.get(i).getType() == AttachType.VOICE.value()) {
				voices.add(attachments.get(i));
			} else {
				attach.add(attachments.get(i));
			}
		}
		setPics(pics);
		setAttach(attach);
		setVoices(voices);
		// files is stored only after the split finishes, so if parsing throws, the previous files
		// value and lists stay as they were.
		this.files = files;
	}

	public Integer getIsSms() {
		return isSms;
	}

	public void setIsSms(Integer isSms) {
		this.isSms = isSms;
	}

	public List<AttachmentData> getPics() {
		return pics;
	}

	/**
	 * Replaces the list without touching files, so files and pics can disagree after this call;
	 * setAttach and setVoices behave the same way.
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

	public Integer getBtype() {
		return btype;
	}

	public void setBtype(Integer btype) {
		this.btype = btype;
	}

	public String gettManNames() {
		return tManNames;
	}

	public void settManNames(String tManNames) {
		this.tManNames = tManNames;
	}

	public Integer getTst() {
		return tst;
	}

	public void setTst(Integer tst) {
		this.tst = tst;
	}

	public String getManCnt() {
		return manCnt;
	}

	public void setManCnt(String manCnt) {
		this.manCnt = manCnt;
	}

	public boolean isModifyPj() {
		return modifyPj;
	}

	public void setModifyPj(boolean modifyPj) {
		this.modifyPj = modifyPj;
	}

	public String getgCoId() {
		return gCoId;
	}

	public void setgCoId(String gCoId) {
		this.gCoId = gCoId;
	}

	public Integer getTmRemind() {
		return tmRemind;
	}

	public void setTmRemind(Integer tmRemind) {
		this.tmRemind = tmRemind;
	}

	public List<AttachmentData> getVoices() {
		return voices;
	}

	public void setVoices(List<AttachmentData> voices) {
		this.voices = voices;
	}

	public boolean isNewDynamic() {
		return newDynamic;
	}

	public void setNewDynamic(boolean newDynamic) {
		this.newDynamic = newDynamic;
	}

	public Long getcDate() {
		return cDate;
	}

	public void setcDate(Long cDate) {
		this.cDate = cDate;
	}

	public String gettMembers() {
		return tMembers;
	}

	public void settMembers(String tMembers) {
		this.tMembers = tMembers;
	}

	public String getPartProblem() {
		return partProblem;
	}

	public void setPartProblem(String partProblem) {
		this.partProblem = partProblem;
	}

	public String getItemValue() {
		return itemValue;
	}

	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}

	public String getProblemAscription() {
		return problemAscription;
	}

	public void setProblemAscription(String problemAscription) {
		this.problemAscription = problemAscription;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public int getTaskSaveType() {
		return taskSaveType;
	}

	public void setTaskSaveType(int taskSaveType) {
		this.taskSaveType = taskSaveType;
	}

	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public String getOperDesc() {
		return operDesc;
	}

	public void setOperDesc(String operDesc) {
		this.operDesc = operDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getStateDesc() {
		return stateDesc;
	}

	public void setStateDesc(String stateDesc) {
		this.stateDesc = stateDesc;
	}

	public String getBehaviorDesc() {
		return behaviorDesc;
	}

	public void setBehaviorDesc(String behaviorDesc) {
		this.behaviorDesc = behaviorDesc;
	}

	public String getBehavior() {
		return behavior;
	}

	public void setBehavior(String behavior) {
		this.behavior = behavior;
	}

	/**
	 * nodeId and state are plain fields declared here, among the accessors, rather than with the
	 * other fields at the top of the class.
	 */
	private String nodeId;
	private String state;

	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public List<FlowNodeData> getFlowNodes() {
		return flowNodes;
	}

	public void setFlowNodes(List<FlowNodeData> flowNodes) {
		this.flowNodes = flowNodes;
	}

	public List<CCBimTaskProgress> getFlowApplyDetails() {
		return flowApplyDetails;
	}

	public void setFlowApplyDetails(List<CCBimTaskProgress> flowApplyDetails) {
		this.flowApplyDetails = flowApplyDetails;
	}

	public List<FlowNodeData> getTaskMan() {
		return taskMan;
	}

	public void setTaskMan(List<FlowNodeData> taskMan) {
		this.taskMan = taskMan;
	}

	public String getFlowApplyId() {
		return flowApplyId;
	}

	public void setFlowApplyId(String flowApplyId) {
		this.flowApplyId = flowApplyId;
	}

	public String getFieldList() {
		return fieldList;
	}

	public void setFieldList(String fieldList) {
		this.fieldList = fieldList;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public Integer getFlowType() {
		return flowType;
	}

	public void setFlowType(Integer flowType) {
		this.flowType = flowType;
	}

	public ArrayList<ProjectModeData> getNodeVo() {
		return nodeVo;
	}

	public void setNodeVo(ArrayList<ProjectModeData> nodeVo) {
		this.nodeVo = nodeVo;
	}

	public List<TableData> getFlowNodeExtend() {
		return flowNodeExtend;
	}

	public void setFlowNodeExtend(List<TableData> flowNodeExtend) {
		this.flowNodeExtend = flowNodeExtend;
	}

	public String getRelationTaskId() {
		return relationTaskId;
	}

	public void setRelationTaskId(String relationTaskId) {
		this.relationTaskId = relationTaskId;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getPrincipalUnit() {
		return principalUnit;
	}

	public void setPrincipalUnit(String principalUnit) {
		this.principalUnit = principalUnit;
	}

	/**
	 * Reads the status field, which is separate from taskStatus and its JSON status key.
	 */
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getApproverId() {
		return approverId;
	}

	public void setApproverId(String approverId) {
		this.approverId = approverId;
	}

	public String getCurrentNodeId() {
		return currentNodeId;
	}

	public void setCurrentNodeId(String currentNodeId) {
		this.currentNodeId = currentNodeId;
	}

	public String getCreateId() {
		return createId;
	}

	public void setCreateId(String createId) {
		this.createId = createId;
	}

	public List<AttachmentData> getFileList() {
		return fileList;
	}

	/**
	 * Stored as given; the files string and the pics, attach and voices lists are not affected.
	 */
	public void setFileList(List<AttachmentData> fileList) {
		this.fileList = fileList;
	}

	public Integer getProblemType() {
		return problemType;
	}

	public void setProblemType(Integer problemType) {
		this.problemType = problemType;
	}
}

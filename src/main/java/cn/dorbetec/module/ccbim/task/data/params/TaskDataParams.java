/*
 * Carries the parameters for task requests: subject, description, planned start and finish in
 * milliseconds, and project links. It also holds the responsible people and unit, SMS reminder
 * settings, quality problem details, workflow links and attachment strings. A portal id with
 * optional portal, node or version image ids rounds it out. It extends CcbimServiceParams and
 * passes the type code straight to it. No field is checked or defaulted, so each boxed field stays
 * null until its setter is called.
 */
package cn.dorbetec.module.ccbim.task.data.params;

import cn.dorbetec.module.ccbim.data.CcbimServiceParams;

public class TaskDataParams extends CcbimServiceParams {

    /**
     * Runs the superclass no-arg constructor implicitly. Use the typed constructor when the
     * request type must be passed up to CcbimServiceParams.
     */
    public TaskDataParams() {}

    public TaskDataParams(Integer type) {
        super(type);
    }

    /**
     * 门户ID
     */
    private String portId;

    /**
     * 图片ID，有该字段  则更新门户图片
     */
    private String portPhoto;

    /**
     * 节点ID，有该字段 则更新节点图片
     */
    private String nodeId;

    /**
     * 版本ID，有该字段，则更新版本图片
     */
    private String versionId;

    public String getPortId() {
        return portId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public String getPortPhoto() {
        return portPhoto;
    }

    /**
     * The field notes tie an image update to the mere presence of portPhoto, nodeId or versionId.
     * Leave them null when that image must not change.
     */
    public void setPortPhoto(String portPhoto) {
        this.portPhoto = portPhoto;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    /**
     * 参数1  任务类型
     */
    private Integer tType;
    /**
     * 参数2	 关联项目即为pcId 项目id   -4: CCBIM -1 ：默认 不关联
     */
    private String pj;
    /**
     * 参数3  关联项目即为pjId 项目id     <br />如果没有传参数则默认为-1 ：默认 不关联         默认default 项目id  (ios 默认是传 default)     e..g.   “pj”:”-1”，“pjId”:”-1”       新建项目生成后返回项目id      “tType”:0，“pj”:”新建项目的项目id”，“pjId”:”新建项目的项目id”
     */
    private String pjId;
    /**
     * 主题
     */
    private String title;
    /**
     * 任务说明
     */
    private String content;
    /**
     * 参数4  计划开始时间毫秒数
     */
    private Long bDate;
    /**
     * 参数5  计划完成时间毫秒数
     */
    private Long eDate;
    /**
     * 参数6  任务类型	否	Integer	是否允许指派给别人  1：不能指派  2：能指派，预留字段，默认值2
     */
    private Integer vb;

    /**
     * 参数10  否	Integer	短信类型
     * 0:不发送短信，1：发送短信
     */
    private Integer isSms;
    /**
     * 跟任务操作有关
     */
    private String tmans;

    /**
     * 短信提醒的成员
     */
    private String tmanNames;

    /**
     * 任务id
     */
    private String tkId;
    /**
     * 责任人
     */
    private String prin;
    /**
     * 关联需求Id
     */
    private String prId;

    /**
     * 任务分类ico
     */
    private Integer taskClass;

    /**
     * 图片(即folderId)
     */
    private String taskImgType;

    /**
     * 质量问题部位
     */
    private String partProblem;

    /**
     * 质量问题归属（多选）
     */
    private String problemAscription;

    /**
     * 遗留问题id
     */
    private String dictId;

    /**
     * 子任务列表
     */
    private String fileList;

    /**
     * 申请人
     */
    private String applyMembers;

    /**
     * 工作流id
     */
    private String flowId;
    /**
     * 是否关联工作流
     * 1：关联
     */
    private String flowApplyId;

    /**
     * This is a boxed Long, so it stays null until set and an unset value can be told apart from
     * zero.
     */
    private Long deleteTime;

    /**
     * Holds file URLs as one String. This class does not split or check it, so its format rests on
     * whoever builds and reads the request.
     */
    private String fileUrls;
    /**
     * 责任单位
     */
    private String prinUnit;
    /**
     * Attachment ids are kept as a single String apart from fileUrls and urls, and no format is
     * enforced here.
     */
    private String fileIds;

    private String urls;

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getPrinUnit() {
        return prinUnit;
    }

    public void setPrinUnit(String prinUnit) {
        this.prinUnit = prinUnit;
    }

    public String getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }

    public Long getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(Long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String getFlowApplyId() {
        return flowApplyId;
    }

    /**
     * Here flowApplyId is a String where 1 marks a workflow link. TaskProgressParams has an int of
     * the same name with a different meaning.
     */
    public void setFlowApplyId(String flowApplyId) {
        this.flowApplyId = flowApplyId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getApplyMembers() {
        return applyMembers;
    }

    public void setApplyMembers(String applyMembers) {
        this.applyMembers = applyMembers;
    }

    public String getFileList() {
        return fileList;
    }

    public void setFileList(String fileList) {
        this.fileList = fileList;
    }

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public String getPartProblem() {
        return partProblem;
    }

    public void setPartProblem(String partProblem) {
        this.partProblem = partProblem;
    }

    public String getProblemAscription() {
        return problemAscription;
    }

    public void setProblemAscription(String problemAscription) {
        this.problemAscription = problemAscription;
    }

    public String getTaskImgType() {
        return taskImgType;
    }

    public void setTaskImgType(String taskImgType) {
        this.taskImgType = taskImgType;
    }

    public Integer getTaskClass() {
        return taskClass;
    }

    public void setTaskClass(Integer taskClass) {
        this.taskClass = taskClass;
    }

    public String getPrId() {
        return prId;
    }

    public void setPrId(String prId) {
        this.prId = prId;
    }

    public String getPrin() {
        return prin;
    }

    public void setPrin(String prin) {
        this.prin = prin;
    }

    public String getTkId() {
        return tkId;
    }

    public void setTkId(String tkId) {
        this.tkId = tkId;
    }

    public String getTmanNames() {
        return tmanNames;
    }

    public void setTmanNames(String tmanNames) {
        this.tmanNames = tmanNames;
    }

    public Integer getIsSms() {
        return isSms;
    }

    /**
     * Only 0 and 1 are documented. tmanNames, the members to be reminded by SMS, matters when this
     * is 1.
     */
    public void setIsSms(Integer isSms) {
        this.isSms = isSms;
    }

    public String getTmans() {
        return tmans;
    }

    public void setTmans(String tmans) {
        this.tmans = tmans;
    }

    /**
     * The accessor names keep the field's lowercase first letter after get or set: gettType,
     * getbDate, geteDate. Callers must use these exact names.
     */
    public Integer gettType() {
        return tType;
    }

    public void settType(Integer tType) {
        this.tType = tType;
    }

    public String getPj() {
        return pj;
    }

    /**
     * pj and pjId are Strings so that markers such as -1 or default travel as text, matching the
     * example in the field note.
     */
    public void setPj(String pj) {
        this.pj = pj;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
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

    public Long getbDate() {
        return bDate;
    }

    /**
     * Values are stored as given. Nothing here compares bDate with eDate, so a start later than
     * the finish is kept unchanged.
     */
    public void setbDate(Long bDate) {
        this.bDate = bDate;
    }

    public Long geteDate() {
        return eDate;
    }

    public void seteDate(Long eDate) {
        this.eDate = eDate;
    }

    public Integer getVb() {
        return vb;
    }

    /**
     * vb has no initializer, so it is null unless set. The default of 2 in its note is not applied
     * by this class.
     */
    public void setVb(Integer vb) {
        this.vb = vb;
    }
}

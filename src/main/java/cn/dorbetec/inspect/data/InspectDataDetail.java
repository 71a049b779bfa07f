/*
 * Carries the full detail of one inspection task as a mutable bean: the project, the person
 * responsible, the creator and the checker, the unit and the check item, the danger class, the
 * deadline in days, the status codes, the requirement text, the time values, the attachments and
 * the assisting people. Callers fill it through setters and read it back through getters, and most
 * accessors pass the field straight through. Only getFinishTime and getFileList change what is
 * read: the first turns a missing finish time into an empty string and stores it, and the second
 * returns a new empty list in place of the stored one when StrUtil.listIsNull reports it.
 */
package cn.dorbetec.inspect.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.modules.work.data.InspectRecordsData;

import java.util.ArrayList;
import java.util.List;

public class InspectDataDetail{

    private int inspectId;
    private String pjId;  // pjId 项目id
    private String memberId;  // 责任人
    private String position;  // 所在部位
    private String checkerName;
    private String checkUnitName;
    /**
     * The numeric gmtCreate and the text createTime are stored independently; nothing in this
     * class derives one from the other or keeps them in step.
     */
    private long gmtCreate;
    /**
     * finishDate and finishTime are separate fields; only finishTime gets the null-to-empty
     * handling in its getter.
     */
    private String finishDate;

    private int item_id; // 检查项id
    private String createId;
    /**
     * The setter stores any int, so values outside 1 to 5, including the default 0, are kept as
     * given.
     */
    private int dangerClasses;  // 1-5  第一起到第五级

    private String createPic;

    private String unitId;
    private String unitName;
    private String finishTime;

    private String itemName;
    private String checkProject;  // 必查项目
    private String memberPic;
    private String createName;
    private String memberName;
    private String cooperatorName;
    /**
     * Deadline length as a plain int; no unit conversion or lower bound is applied, so 0 or a
     * negative value is stored unchanged.
     */
    private int day;   // 整改期限  数字
    // 0 待整改  1 待复查 2 已完成
    private int status;
    private int subStatus; //整改状态
    private String comment;

    /**
     * The int is stored without validation; a value other than 1 or 2 is kept as is.
     */
    private int type;  //1 - 平面图，2 - 巡检项
    private String rectificationRequirement; //整改要求
    private String projectName;  //项目名字
    private String projectManager; //项目负责人
    private String createUnit;  //检查单位
    private String createTime; //发起巡检时间

    private String rectifiedTimeStr; //巡检复检时间
    /**
     * Defaults to false until setRevert is called.
     */
    private boolean revert;  //是否撤回
    /**
     * May stay null when never set; callers reading it through getFileList still get a non-null
     * list when StrUtil.listIsNull holds.
     */
    private List<AttachmentData> fileList;
    /**
     * Unlike fileList, this list gets no defaulting, so getCooperatorList returns null when
     * nothing was set.
     */
    private List<InspectRecordsData.CooperAtorData> cooperatorList; //协助人员
    private String gist; //检查依据

    public String getRectifiedTimeStr() {
        return rectifiedTimeStr;
    }

    public void setRectifiedTimeStr(String rectifiedTimeStr) {
        this.rectifiedTimeStr = rectifiedTimeStr;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    public void  setCheckUnitName(String checkUnitName){
        this.checkUnitName = checkUnitName;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public String getCheckUnitName() {
        return checkUnitName;
    }

    public int getInspectId() {
        return inspectId;
    }

    public void setInspectId(int inspectId) {
        this.inspectId = inspectId;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public int getDangerClasses() {
        return dangerClasses;
    }

    public void setDangerClasses(int dangerClasses) {
        this.dangerClasses = dangerClasses;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getCreatePic() {
        return createPic;
    }

    public void setCreatePic(String createPic) {
        this.createPic = createPic;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Replaces a null field with "" and writes it back, so after the first read the field itself
     * holds "". A later setFinishTime(null) makes it null again until the next read.
     */
    public String getFinishTime() {
        if (finishTime == null) {
            finishTime = "";
        }
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getCheckProject() {
        return checkProject;
    }

    public void setCheckProject(String checkProject) {
        this.checkProject = checkProject;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getCooperatorName() {
        return cooperatorName;
    }

    public void setCooperatorName(String cooperatorName) {
        this.cooperatorName = cooperatorName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public String getRectificationRequirement() {
        return rectificationRequirement;
    }

    public void setRectificationRequirement(String rectificationRequirement) {
        this.rectificationRequirement = rectificationRequirement;
    }

    public int getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectManager() {
        return projectManager;
    }

    public void setProjectManager(String projectManager) {
        this.projectManager = projectManager;
    }

    public String getCreateUnit() {
        return createUnit;
    }

    public void setCreateUnit(String createUnit) {
        this.createUnit = createUnit;
    }

    /**
     * When StrUtil.listIsNull(fileList) is true, a fresh ArrayList is returned and not stored, so
     * items added to it are lost and the next call returns another new list; otherwise the stored
     * list itself is returned and changes to it affect this object.
     */
    public List<AttachmentData> getFileList() {
        return StrUtil.listIsNull(fileList)?new ArrayList<AttachmentData>():fileList;
    }

    public void setFileList(List<AttachmentData> fileList) {
        this.fileList = fileList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isRevert() {
        return revert;
    }

    public void setRevert(boolean revert) {
        this.revert = revert;
    }

    /**
     * Returns the stored reference directly, null when unset, without the empty-list fallback used
     * by getFileList.
     */
    public List<InspectRecordsData.CooperAtorData> getCooperatorList() {
        return cooperatorList;
    }

    public void setCooperatorList(List<InspectRecordsData.CooperAtorData> cooperatorList) {
        this.cooperatorList = cooperatorList;
    }

    public String getGist() {
        return gist;
    }

    public void setGist(String gist) {
        this.gist = gist;
    }
}

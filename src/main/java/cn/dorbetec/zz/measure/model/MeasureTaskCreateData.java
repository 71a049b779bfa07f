/*
 * Task record with private fields and plain get/set pairs that store and return values without
 * checks or conversion. It covers the same task fields as MeasureTaskData but with different types
 * in places: passRate is an int here and a String there, and gmtModify, modifyId, checkTime,
 * templateName, placeName and the three place levels are Object here. itemSnapshotDtoList is a
 * List of unknown element type. Values cannot be copied field by field between the two classes
 * without converting these.
 */
package cn.dorbetec.zz.measure.model;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class MeasureTaskCreateData extends BaseData {

    /**
     * Typed as Object, so it holds whatever value is set; callers must test the runtime type
     * before casting.
     */
    private Object gmtModify;
    private String typeName;
    private String placeId;
    /**
     * An int rather than a boolean, so any integer is accepted, not just two states.
     */
    private int isRead;
    private String memberName;
    private Object placeTwo;
    private String templateId;
    private Object currentItems;
    private Object placeThree;
    private Object placeOne;
    private String memberId;
    private Object commitType;
    /**
     * totalItems, itemCount, totalPoints and currentPoints are independent ints; no accessor
     * checks one against another.
     */
    private int totalItems;
    private String unitName;
    private Object modifyId;
    /**
     * An int here, unlike the String field of the same name in MeasureTaskData, so converting
     * between the two needs parsing.
     */
    private int passRate;
    /**
     * A long, unlike gmtModify above, which is an Object.
     */
    private long gmtCreate;
    private int itemCount;
    private int currentPoints;
    /**
     * companyId and projectId are ints, while most other ids in this class are Strings and
     * modifyId is an Object.
     */
    private int companyId;
    private String statusDescription;
    private Object checkTime;
    private Object templateName;
    private String createId;
    private int totalPoints;
    private String typeId;
    private String projectName;
    private int projectId;
    private Object placeName;
    private String taskId;
    /**
     * An int code paired with the statusDescription text; nothing here keeps the two consistent.
     */
    private int status;
    /**
     * List<?> lets any list be set, but callers can add only null to it and must cast the elements
     * they read.
     */
    private List<?> itemSnapshotDtoList;

    /**
     * Returns the Object as stored; no accessor in this class converts anything.
     */
    public Object getGmtModify() {
        return gmtModify;
    }

    public void setGmtModify(Object gmtModify) {
        this.gmtModify = gmtModify;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Object getPlaceTwo() {
        return placeTwo;
    }

    public void setPlaceTwo(Object placeTwo) {
        this.placeTwo = placeTwo;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public Object getCurrentItems() {
        return currentItems;
    }

    public void setCurrentItems(Object currentItems) {
        this.currentItems = currentItems;
    }

    public Object getPlaceThree() {
        return placeThree;
    }

    public void setPlaceThree(Object placeThree) {
        this.placeThree = placeThree;
    }

    public Object getPlaceOne() {
        return placeOne;
    }

    public void setPlaceOne(Object placeOne) {
        this.placeOne = placeOne;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public Object getCommitType() {
        return commitType;
    }

    public void setCommitType(Object commitType) {
        this.commitType = commitType;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Object getModifyId() {
        return modifyId;
    }

    public void setModifyId(Object modifyId) {
        this.modifyId = modifyId;
    }

    public int getPassRate() {
        return passRate;
    }

    public void setPassRate(int passRate) {
        this.passRate = passRate;
    }

    /**
     * Returns the raw long; this class does not fix its unit.
     */
    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public Object getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Object checkTime) {
        this.checkTime = checkTime;
    }

    public Object getTemplateName() {
        return templateName;
    }

    public void setTemplateName(Object templateName) {
        this.templateName = templateName;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public Object getPlaceName() {
        return placeName;
    }

    public void setPlaceName(Object placeName) {
        this.placeName = placeName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is stored; this class defines no allowed status values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the list reference that was last set, not a copy, so changes made through it are
     * visible here.
     */
    public List<?> getItemSnapshotDtoList() {
        return itemSnapshotDtoList;
    }

    /**
     * Stores the given reference directly; a null list is accepted and later returned as null.
     */
    public void setItemSnapshotDtoList(List<?> itemSnapshotDtoList) {
        this.itemSnapshotDtoList = itemSnapshotDtoList;
    }
}

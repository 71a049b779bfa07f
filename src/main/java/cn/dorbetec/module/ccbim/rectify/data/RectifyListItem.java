/*
 * Holds one row of a rectify list as a BaseData object with one getter and setter per field and no
 * other logic. Several values come in pairs, such as principal and principalName, reviewer and
 * reviewerName, and checkItem and checkItemName. Nothing here keeps a pair in step, so whoever
 * fills the object must set both halves.
 */
package cn.dorbetec.module.ccbim.rectify.data;

import com.sytevio.wq.data.BaseData;

public class RectifyListItem extends BaseData {
    /**
     * operator and companion are kept as plain strings; this class neither parses nor validates
     * any field.
     */
    private String operator;
    private String companion;
    /**
     * A primitive long, so an unset value reads as 0. endDateStamp and rectifyDateStamp are Long
     * instead, so they stay null when unset. They must be null-checked before being unboxed to
     * long, because unboxing null throws a NullPointerException.
     */
    private long createTimeStamp;
    private Long endDateStamp;
    private String checkItemName;
    private String projectName;
    private String floorName;
    private String floorUnit;
    private String unit;
    private String creatorPicUuid;
    private String serialNo;
    private String approverId;
    private String principal;
    /**
     * A primitive int, so an unset status reads as 0; what each value means is decided outside
     * this class.
     */
    private int status;
    /**
     * rectifyId is an int while serialNo and flowApplyId are strings; an unset rectifyId reads as
     * 0.
     */
    private int rectifyId;
    private String flowApplyId;
    private String checkItem;
    private String principalName;
    private String auditorName;
    private String reviewerName;
    private Long rectifyDateStamp;
    private String reviewer;
    /**
     * An Integer, so it is null when unset; comparing or sorting by it must handle null before
     * unboxing.
     */
    private Integer orderNo;

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCompanion() {
        return companion;
    }

    public void setCompanion(String companion) {
        this.companion = companion;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    /**
     * Takes a primitive long, so passing a null Long here unboxes and throws a
     * NullPointerException.
     */
    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public Long getEndDateStamp() {
        return endDateStamp;
    }

    public void setEndDateStamp(Long endDateStamp) {
        this.endDateStamp = endDateStamp;
    }

    public String getCheckItemName() {
        return checkItemName;
    }

    public void setCheckItemName(String checkItemName) {
        this.checkItemName = checkItemName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getFloorUnit() {
        return floorUnit;
    }

    public void setFloorUnit(String floorUnit) {
        this.floorUnit = floorUnit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCreatorPicUuid() {
        return creatorPicUuid;
    }

    public void setCreatorPicUuid(String creatorPicUuid) {
        this.creatorPicUuid = creatorPicUuid;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getApproverId() {
        return approverId;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRectifyId() {
        return rectifyId;
    }

    public void setRectifyId(int rectifyId) {
        this.rectifyId = rectifyId;
    }

    public String getFlowApplyId() {
        return flowApplyId;
    }

    public void setFlowApplyId(String flowApplyId) {
        this.flowApplyId = flowApplyId;
    }

    public String getCheckItem() {
        return checkItem;
    }

    public void setCheckItem(String checkItem) {
        this.checkItem = checkItem;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    public Long getRectifyDateStamp() {
        return rectifyDateStamp;
    }

    public void setRectifyDateStamp(Long rectifyDateStamp) {
        this.rectifyDateStamp = rectifyDateStamp;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    /**
     * Stores the boxed value as given, so null is accepted and clears the order number.
     */
    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

}

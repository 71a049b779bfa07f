/*
 * Holds one behavior record for a worker. It carries the worker's identity and group, the event
 * text, deducted and earned points, a time, a status, and reward and event levels with their
 * display names. The GroupData constructor fills only the identity fields and leaves the event
 * fields for setters. Two nested enums map integer codes to labels, and both of their valueOf
 * methods fall back to a default instead of failing. No field is validated.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.BaseData;

public class BehavioralRecordData extends BaseData {

    /**
     * Set from GroupData in the second constructor, together with the group, unit, worker name,
     * photo and ID card fields.
     */
    private String wkId;

    private String groupName;// 班组

    private String unitName;// 工单位

    private String workerName;// 工人

    private String event;// 行为记事

    /**
     * Deducted points, kept apart from scoreNumber (earned points). Nothing here checks either
     * value against the other or against usableTicketSum.
     */
    private Integer ticketNumber;// 扣分

    private Integer scoreNumber;// 得分

    /**
     * Stored as a nullable Long with no unit enforced by this class; it is null until set.
     */
    private Long gmtDate;// 发生时间

    /**
     * enumStatusType below defines codes 1 and 2 for a record's direction, but nothing here ties
     * this field to that enum, so any Integer or null can be stored.
     */
    private Integer status;// 状态

    private String memberName;// 游客

    private String workerPhoto;// 人员头像
    private String behaviorId;// 行为记事id
    private String comment;// 备注
    private String filesUrls;// 相关材料
    private String idCard;// 身份证号
    /**
     * enumIsAssessmentQualificationType below defines codes 1 and 2, but the field accepts any
     * Integer or null.
     */
    private Integer isAssessmentQualification;// 是否考核资格
    private String pjId;// pjId
    private Integer rewardLevel;// 奖励等级
    private Integer eventLevel;// 事件等级
    private String rewardContent;// 奖励内容
    private String processResult;// 处理结果
    /**
     * The name fields are set separately from rewardLevel and eventLevel, so callers must keep
     * each code and its name in step themselves.
     */
    private String rewardLevelName;// 奖励等级
    private String eventLevelName;// 事件等级

    /**
     * Held as a String while ticketNumber is an Integer, so numeric use of this sum needs parsing.
     */
    private String usableTicketSum;

    /**
     * Leaves every field null, for callers that fill the record through setters.
     */
    public BehavioralRecordData() {

    }

    /**
     * Copies the identity fields of a group entry, while event, points, date, status and level
     * fields stay null. A null groupData throws NullPointerException on the first getter call.
     */
    public BehavioralRecordData(GroupData groupData) {
        this.wkId = groupData.getWkId();
        this.groupName = groupData.getGroupName();// 班组
        this.unitName = groupData.getUnitName();// 工单位
        this.workerName = groupData.getWorkerName();// 工人
        this.workerPhoto = groupData.getWorkerPhoto();
        this.idCard = groupData.getIdCard();
    }

    public String getWkId() {
        return wkId;
    }

    public void setWkId(String wkId) {
        this.wkId = wkId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public Integer getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(Integer ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public Integer getScoreNumber() {
        return scoreNumber;
    }

    public void setScoreNumber(Integer scoreNumber) {
        this.scoreNumber = scoreNumber;
    }

    public Long getGmtDate() {
        return gmtDate;
    }

    public void setGmtDate(Long gmtDate) {
        this.gmtDate = gmtDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getWorkerPhoto() {
        return workerPhoto;
    }

    public void setWorkerPhoto(String workerPhoto) {
        this.workerPhoto = workerPhoto;
    }

    public String getBehaviorId() {
        return behaviorId;
    }

    public void setBehaviorId(String behaviorId) {
        this.behaviorId = behaviorId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFilesUrls() {
        return filesUrls;
    }

    public void setFilesUrls(String filesUrls) {
        this.filesUrls = filesUrls;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public Integer getIsAssessmentQualification() {
        return isAssessmentQualification;
    }

    public void setIsAssessmentQualification(Integer isAssessmentQualification) {
        this.isAssessmentQualification = isAssessmentQualification;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public Integer getRewardLevel() {
        return rewardLevel;
    }

    public void setRewardLevel(Integer rewardLevel) {
        this.rewardLevel = rewardLevel;
    }

    public Integer getEventLevel() {
        return eventLevel;
    }

    public void setEventLevel(Integer eventLevel) {
        this.eventLevel = eventLevel;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public String getProcessResult() {
        return processResult;
    }

    public void setProcessResult(String processResult) {
        this.processResult = processResult;
    }

    public String getRewardLevelName() {
        return rewardLevelName;
    }

    public void setRewardLevelName(String rewardLevelName) {
        this.rewardLevelName = rewardLevelName;
    }

    public String getEventLevelName() {
        return eventLevelName;
    }

    public void setEventLevelName(String eventLevelName) {
        this.eventLevelName = eventLevelName;
    }

    public String getUsableTicketSum() {
        return usableTicketSum;
    }

    public void setUsableTicketSum(String usableTicketSum) {
        this.usableTicketSum = usableTicketSum;
    }

    /**
     * Direction of a record: code 1 is positive and code 2 is negative. strName() gives the
     * Chinese label.
     */
    public enum enumStatusType {
        POSITIVE(1, "正向"), NEGATIVE(2, "负向");

        // 成员变量
        private int value;
        private String strName;

        // 构造方法
        private enumStatusType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        // 获取值
        public int value() {
            return value;
        }

        /**
         * An int overload beside the enum's own valueOf(String). It scans values() in order, and
         * an unknown code such as 0 or 3 returns POSITIVE instead of null or an exception.
         */
        public static enumStatusType valueOf(int value) {

            for (enumStatusType type : enumStatusType.values()) {
                if (type.value() == value) {
                    return type;
                }
            }
            return POSITIVE;
        }
    }

    /**
     * Yes/no codes, 1 for yes and 2 for no, each with a Chinese label from strName().
     */
    public enum enumIsAssessmentQualificationType {
        YES(1, "是"), NO(2, "否");

        // 成员变量
        private int value;
        private String strName;

        // 构造方法
        private enumIsAssessmentQualificationType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        // 获取值
        public int value() {
            return value;
        }

        /**
         * Linear scan like the status enum. Any code other than 1 or 2, for example 0, resolves to
         * YES.
         */
        public static enumIsAssessmentQualificationType valueOf(int value) {

            for (enumIsAssessmentQualificationType type : enumIsAssessmentQualificationType
                    .values()) {
                if (type.value() == value) {
                    return type;
                }
            }
            return YES;
        }
    }

}

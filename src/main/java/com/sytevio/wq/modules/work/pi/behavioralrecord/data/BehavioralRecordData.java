/*
 * Holds one behavioral record: worker identity fields, event text, ticket and score counts, a
 * timestamp, a status code, an attachment string and project and behavior ids, all exposed through
 * plain getters and setters. Two nested enums translate the stored integer codes for status and
 * assessment qualification into constants with display labels. Those two codes are kept as raw
 * Integer fields, so an unset value stays null instead of falling back to an enum default. The
 * GroupData constructor fills only the worker identity fields, and callers set event, counts,
 * status and the rest afterwards through setters.
 */
package com.sytevio.wq.modules.work.pi.behavioralrecord.data;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.modules.work.pi.safetystar.groupsum.data.GroupData;

public class BehavioralRecordData extends BaseData {

    /**
     * Pairs each integer status code (1 or 2) with a display label; BehaviorDetailsFt compares its
     * own status against value() to choose plus-ticket or minus-score rendering.
     */
    public enum enumStatusType {
        POSITIVE(1, "正向"),
        NEGATIVE(2, "负向"),
        ;

        private int value;
        private String strName;

        private enumStatusType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return this.value;
        }

        /**
         * Scans values() for a matching code; an unknown code such as 0 or 3 returns POSITIVE
         * instead of throwing, so the result cannot tell a bad code from 1. The built-in
         * valueOf(String) still exists beside this overload and looks up by constant name.
         */
        public static enumStatusType valueOf(int status) {
            for (enumStatusType ost : values()) {
                if (ost.value() == status) {
                    return ost;
                }
            }
            return enumStatusType.POSITIVE;
        }
    }
    
    /**
     * Pairs each integer code (1 or 2) stored in isAssessmentQualification with its display label.
     */
    public enum enumIsAssessmentQualificationType {
        YES(1, "是"),
        NO(2, "否"),
        ;
        
        private int value;
        private String strName;
        
        private enumIsAssessmentQualificationType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }
        
        public String strName() {
            return strName;
        }
        
        public int value() {
            return this.value;
        }
        
        /**
         * Same linear lookup as enumStatusType.valueOf; any code other than 1 or 2 yields YES
         * rather than an error.
         */
        public static enumIsAssessmentQualificationType valueOf(int status) {
            for (enumIsAssessmentQualificationType ost : values()) {
                if (ost.value() == status) {
                    return ost;
                }
            }
            return enumIsAssessmentQualificationType.YES;
        }
    }

    
    /**
     * Worker id; BehaviorDetailsFt sends the host record's wkId as the request's worker filter
     * when it is non-empty.
     */
    private String wkId;
    private String groupName;
    private String unitName;
    private String workerName;
    private String event;
    private Integer ticketNumber;//点券数
    private Integer scoreNumber;//积分数
    /**
     * Timestamp of the record, turned into a month-day string by ConstructionModeUtil.getDateMD
     * when a list row is bound.
     */
    private Long gmtDate;
    /**
     * Raw enumStatusType code; null when never set, which enumStatusType.valueOf(int) cannot take
     * without unboxing.
     */
    private Integer status;
    private String memberName;
    private String workerPhoto;
    private String behaviorId;
    private String comment;
    private String filesUrls;//图片资源
    private String idCard;
    private Integer isAssessmentQualification;//是否参加考核
    private String pjId;


    public BehavioralRecordData() { }
    
    /**
     * Copies only wkId, groupName, unitName, workerName, workerPhoto and idCard from the group
     * row; every other field starts null.
     */
    public BehavioralRecordData(GroupData data) {
        this.wkId = data.getWkId();
        this.groupName = data.getGroupName();
        this.unitName = data.getUnitName();
        this.workerName = data.getWorkerName();
        this.workerPhoto = data.getWorkerPhoto();
        this.idCard = data.getIdCard();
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
}

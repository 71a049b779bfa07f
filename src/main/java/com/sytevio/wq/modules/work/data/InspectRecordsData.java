/*
 * Models one inspection record for display: who inspected what, where and when, the result status,
 * the units asked to rectify it, and the attached files. Unlike the other records here it extends
 * nothing and carries no sqlite annotations, so it is a plain object filled through its setters.
 * The nested CooperAtorData describes each cooperating member's read state and result for the same
 * inspection. Ids are ints here, while InspectReply keeps its inspectId as a String, so values
 * passed between them need conversion.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.AttachmentData;

import java.util.List;

public class InspectRecordsData {
    /**
     * id.
     */
    private int inspectId;
    /**
     * 安全检查项id,对应于检查标准项.
     */
    private int itemId;
    /**
     * 发布时间.
     */
    private long gmtCreate;
    /**
     * 检查位置.
     */
    private String position;

    /**
     * 检查项目名称（质量整改新添加的字段）  施工活动
     */
    private String checkProject;
    /**
     * 具体情况，问题描述.
     */
    private String comment;

    /**
     * 检查日期.
     */
    private String finishTime;
    /**
     * 项目团队ID.
     */
    private int pjId;

    /**
     * 被检查单位.
     */
    private String unitId;
    /**
     *检查日期为周几
     */
    private int day;
    /**
     * 检查人.
     */
    private String createId;

    /**
     * Display name kept alongside createId; the two are set independently.
     */
    private String createName;
    /**
     * 检查单位.
     */
    private String createUnit;
    /**
     * 发布时间.
     */
    private String createTime;
    /**
     * 状态，0：不合格；1：合格.
     */
    private int status;
    /**
     * 现状问题.
     */
    private String replyList;

    private String createPic;

    /**
     * The company id is an int here, while InspectProject keeps coId as a String.
     */
    private int coId;

    /**
     * No value mapping is given for this field; it is separate from CooperAtorData.type, which
     * does have one.
     */
    private int type;
    private int subStatus;
    /**
     * 已读未读
     */
    private boolean revert;
    /**
     * 检查人详情
     * */
    private String memberName;
    private String memberPic;
    /**
     * 检查人 蚂蚁ID
     * */
    private String memberId;
    private String cooperatorName;
    /**
     * A String flag rather than a boolean, so callers compare text values.
     */
    private String isCooperator; // 是否有整改单位存在

    /**
     * 要求整改的登记
     */
    private String rectificationRequirement;

    /**
     * A string that is independent of finishTime; setting one leaves the other unchanged.
     */
    private String finishDate;
    /**
     * 自检隐患类别：0一般隐患，1重大隐患
     */
    private int dangerClasses;

    /**
     * Null until set, because no empty list is created, so callers have to handle null.
     */
    private List<CooperAtorData> cooperatorList;
    /**
     * 附件.
     */
    private List<AttachmentData> fileList;
    /**
     * Kept as a String, and no allowed values are checked here.
     */
    private String emergencyDegree;
    /**
     * planFinishTime and planFinishTimeStr are two string forms of the planned finish time, each
     * with its own setter; setting one does not update the other.
     */
    private String planFinishTime;
    private String planFinishTimeStr;
    /**
     * Returns the stored list reference, or null if it was never set.
     */
    public List<AttachmentData> getFileList() {
        return fileList;
    }

    public void setFileList(List<AttachmentData> fileList) {
        this.fileList = fileList;
    }

    public List<CooperAtorData> getCooperatorList() {
        return cooperatorList;
    }

    public void setCooperatorList(List<CooperAtorData> cooperatorList) {
        this.cooperatorList = cooperatorList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A per-member entry in cooperatorList that links a cooperating unit and member to the
     * inspection through inspectId, with read state and result.
     */
    public static class CooperAtorData {
        /**
         * 检查单位蚂蚁ID
         */
        private String cooperatorId;
        private String memberName;
        /**
         * readTime, memberPic, createPic and isSign are typed Object, so any assigned value is
         * kept as it is, and callers must check the runtime type before casting.
         */
        private Object readTime;
        private Object memberPic;
        /**
         * 成员蚂蚁ID
         */
        private String memberId;
        private int inspectId;
        private Object createPic;
        /**
         * An int flag whose values are not constrained here.
         */
        private int isRead;
        private Object isSign;
        /**
         * 0：不合格；1：合格
         */
        private int type;

        public String getCooperatorId() {
            return cooperatorId;
        }

        public void setCooperatorId(String cooperatorId) {
            this.cooperatorId = cooperatorId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public Object getReadTime() {
            return readTime;
        }

        public void setReadTime(Object readTime) {
            this.readTime = readTime;
        }

        public Object getMemberPic() {
            return memberPic;
        }

        public void setMemberPic(Object memberPic) {
            this.memberPic = memberPic;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public int getInspectId() {
            return inspectId;
        }

        public void setInspectId(int inspectId) {
            this.inspectId = inspectId;
        }

        public Object getCreatePic() {
            return createPic;
        }

        public void setCreatePic(Object createPic) {
            this.createPic = createPic;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public Object getIsSign() {
            return isSign;
        }

        public void setIsSign(Object isSign) {
            this.isSign = isSign;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getCreatePic() {
        return createPic;
    }

    public void setCreatePic(String createPic) {
        this.createPic = createPic;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Declared after its accessors; this placement has no effect on behaviour.
     */
    private String unitName;

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public int getCoId() {
        return coId;
    }

    public void setCoId(int coId) {
        this.coId = coId;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public int getInspectId() {
        return inspectId;
    }

    public void setInspectId(int inspectId) {
        this.inspectId = inspectId;
    }


    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public int getPjId() {
        return pjId;
    }

    public void setPjId(int pjId) {
        this.pjId = pjId;
    }


    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }


    public String getPlanFinishTime() {
        return planFinishTime;
    }

    public void setPlanFinishTime(String planFinishTime) {
        this.planFinishTime = planFinishTime;
    }

    public String getPlanFinishTimeStr() {
        return planFinishTimeStr;
    }

    public void setPlanFinishTimeStr(String planFinishTimeStr) {
        this.planFinishTimeStr = planFinishTimeStr;
    }

    public int getDangerClasses() {
        return dangerClasses;
    }

    public void setDangerClasses(int dangerClasses) {
        this.dangerClasses = dangerClasses;
    }

    public String getCooperatorName() {
        return cooperatorName;
    }

    public void setCooperatorName(String cooperatorName) {
        this.cooperatorName = cooperatorName;
    }

    public String getIsCooperator() {
        return isCooperator;
    }

    public void setIsCooperator(String isCooperator) {
        this.isCooperator = isCooperator;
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

    public String getCreateUnit() {
        return createUnit;
    }

    public void setCreateUnit(String createUnit) {
        this.createUnit = createUnit;
    }

    public String getEmergencyDegree() {
        return emergencyDegree;
    }

    public void setEmergencyDegree(String emergencyDegree) {
        this.emergencyDegree = emergencyDegree;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see the property as revert.
     */
    public boolean isRevert() {
        return revert;
    }

    public void setRevert(boolean revert) {
        this.revert = revert;
    }

    public String getReplyList() {
        return replyList;
    }

    public void setReplyList(String replyList) {
        this.replyList = replyList;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getCheckProject() {
        return checkProject;
    }

    public void setCheckProject(String checkProject) {
        this.checkProject = checkProject;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

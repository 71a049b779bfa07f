/*
 * Carries one rectify record with its inspection detail, its apply-flow history and the members
 * attached to it, each held in a nested bean type. The code only stores and returns values: it
 * does no validation, conversion or copying. List getters hand back the stored reference, so
 * editing a returned list edits this object. Wrapper types (Integer, Long) sit beside primitives
 * (int, long), so some fields report an unset value as null while others read 0 or false, and
 * readers must handle each kind differently.
 */
package cn.dorbetec.module.ccbim.rectify.data;

import cn.dorbetec.module.ccbim.acceptance.data.QsInspectionCheckItemVo;
import com.sytevio.wq.data.BaseData;
import cn.dorbetec.module.ccbim.check.data.FileInfoData;
import com.sytevio.wq.data.FileData;
import java.util.List;

public class RectifyDetailData extends BaseData {
    private String unit;
    /**
     * Boxed, so an unset unit id reads as null; unboxing that null into an int throws
     * NullPointerException.
     */
    private Integer unitId;
    private String checkItemName;
    private String checkItemId;
    private String projectName;
    /**
     * Also boxed, so a caller that needs an int must check for null first.
     */
    private Integer engineeringId;
    private String floorName;
    private String floorId;
    /**
     * Integer rather than int, so null can mean no result was recorded, kept apart from 0.
     */
    private Integer result;
    /**
     * flowNodes and informedManList share InformedManListBean as their element type, so both lists
     * carry member id, name, picture and the isRead value.
     */
    private List<InformedManListBean> flowNodes;
    private List<InformedManListBean> informedManList;
    private List<QsInspectionCheckItemVo> acceptanceItemList;
    /**
     * Null until set; callers must check it before reaching into the nested inspection fields.
     */
    private RectifyDetailData.InspectionDetailBean inspectionDetail;
    private String creatorPicUuid;
    private String creatorName;
    /**
     * Primitive, so an unset creation time reads 0 rather than null, unlike the Long date stamps
     * below.
     */
    private long createTimeStamp;
    /**
     * An int with no range check; 0 is both the default and a value a setter may store, so the two
     * cannot be told apart.
     */
    private int status;
    private String approverId;
    /**
     * An int id, while the flow apply id next to it is a String.
     */
    private int rectifyId;
    private String flowApplyId;
    private List<FlowApplyDetailsBean> flowApplyDetails;
    /**
     * serialNo also exists on the inspection detail bean under the same name; the two are set
     * independently.
     */
    private String serialNo;
    private String pjName;
    private String floorUnit;
    private String principalName;
    /**
     * Long, so it may be null; passing it where a long is expected unboxes it and throws
     * NullPointerException when it is unset. The same holds for endDateStamp and checkDateStamp.
     */
    private Long rectifyDateStamp;
    /**
     * pjId and pjName are stored apart from projectName above; nothing here links them.
     */
    private String pjId;
    private String creator;
    private int type;
    private Long endDateStamp;
    private String operator;
    private String companion;
    private String comments;
    /**
     * principal is separate from principalName; they are set through separate setters and neither
     * is derived from the other. creator and creatorName, and reviewer and reviewerName, are
     * paired the same way.
     */
    private String principal;
    /**
     * Certificate files use FileData, while the operator, companion and approval files below use
     * FileInfoData, so the two sets are handled through different types.
     */
    private List<FileData> certificateFiles;
    private Long checkDateStamp;
    /**
     * Each of the three FileInfoData fields is null until set and independent of the others.
     */
    private FileInfoData operatorFile;
    private FileInfoData companionFile;
    private FileInfoData approvalInsFile;
    /**
     * Boxed like unitId, so a missing action id is null rather than 0.
     */
    private Integer actionId;
    private String reviewerName;
    private String reviewer;
    /**
     * Primitive int, defaulting to 0 when never set.
     */
    private int orderNo;
    private String auditorName;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public String getCheckItemName() {
        return checkItemName;
    }

    public void setCheckItemName(String checkItemName) {
        this.checkItemName = checkItemName;
    }

    public String getCheckItemId() {
        return checkItemId;
    }

    public void setCheckItemId(String checkItemId) {
        this.checkItemId = checkItemId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Integer getEngineeringId() {
        return engineeringId;
    }

    public void setEngineeringId(Integer engineeringId) {
        this.engineeringId = engineeringId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    /**
     * Returns the stored list itself, which may be null; changes made through it show up in this
     * object.
     */
    public List<InformedManListBean> getFlowNodes() {
        return flowNodes;
    }

    /**
     * Keeps the caller's list by reference, so later edits the caller makes to that list are seen
     * here.
     */
    public void setFlowNodes(List<InformedManListBean> flowNodes) {
        this.flowNodes = flowNodes;
    }

    public List<InformedManListBean> getInformedManList() {
        return informedManList;
    }

    public void setInformedManList(List<InformedManListBean> informedManList) {
        this.informedManList = informedManList;
    }

    public List<QsInspectionCheckItemVo> getAcceptanceItemList() {
        return acceptanceItemList;
    }

    public void setAcceptanceItemList(List<QsInspectionCheckItemVo> acceptanceItemList) {
        this.acceptanceItemList = acceptanceItemList;
    }

    /**
     * May return null when no inspection detail was set.
     */
    public RectifyDetailData.InspectionDetailBean getInspectionDetail() {
        return inspectionDetail;
    }

    public void setInspectionDetail(RectifyDetailData.InspectionDetailBean inspectionDetail) {
        this.inspectionDetail = inspectionDetail;
    }

    public String getCreatorPicUuid() {
        return creatorPicUuid;
    }

    public void setCreatorPicUuid(String creatorPicUuid) {
        this.creatorPicUuid = creatorPicUuid;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    /**
     * Returns 0 when the creation time was never set.
     */
    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    /**
     * Takes a primitive, so a caller holding a null Long throws when unboxing it for this call.
     */
    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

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

    public List<FlowApplyDetailsBean> getFlowApplyDetails() {
        return flowApplyDetails;
    }

    public void setFlowApplyDetails(List<FlowApplyDetailsBean> flowApplyDetails) {
        this.flowApplyDetails = flowApplyDetails;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getPjName() {
        return pjName;
    }

    public void setPjName(String pjName) {
        this.pjName = pjName;
    }

    public String getFloorUnit() {
        return floorUnit;
    }

    public void setFloorUnit(String floorUnit) {
        this.floorUnit = floorUnit;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    /**
     * Returns the Long as stored; assigning the result to a long variable throws
     * NullPointerException if it is null.
     */
    public Long getRectifyDateStamp() {
        return rectifyDateStamp;
    }

    /**
     * Accepts null, which clears the stored date stamp.
     */
    public void setRectifyDateStamp(Long rectifyDateStamp) {
        this.rectifyDateStamp = rectifyDateStamp;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getEndDateStamp() {
        return endDateStamp;
    }

    public void setEndDateStamp(Long endDateStamp) {
        this.endDateStamp = endDateStamp;
    }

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

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    /**
     * Returns the stored list reference without copying.
     */
    public List<FileData> getCertificateFiles() {
        return certificateFiles;
    }

    public void setCertificateFiles(List<FileData> certificateFiles) {
        this.certificateFiles = certificateFiles;
    }

    public Long getCheckDateStamp() {
        return checkDateStamp;
    }

    public void setCheckDateStamp(Long checkDateStamp) {
        this.checkDateStamp = checkDateStamp;
    }

    public FileInfoData getOperatorFile() {
        return operatorFile;
    }

    public void setOperatorFile(FileInfoData operatorFile) {
        this.operatorFile = operatorFile;
    }

    public FileInfoData getCompanionFile() {
        return companionFile;
    }

    public void setCompanionFile(FileInfoData companionFile) {
        this.companionFile = companionFile;
    }

    public FileInfoData getApprovalInsFile() {
        return approvalInsFile;
    }

    public void setApprovalInsFile(FileInfoData approvalInsFile) {
        this.approvalInsFile = approvalInsFile;
    }

    public Integer getActionId() {
        return actionId;
    }

    public void setActionId(Integer actionId) {
        this.actionId = actionId;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    /**
     * Nested bean for the inspection behind the record. Several of its names repeat fields of the
     * outer class: check item, project and floor names, serial number, comments and floor unit.
     * They are stored separately, and nothing here keeps the two copies in step.
     */
    public static class InspectionDetailBean extends BaseData {
        private String checkItemId;
        private String checkItemName;
        /**
         * Null until set; holds the name, uuid string and size of one file as its own bean.
         */
        private RectifyDetailData.InspectionDetailBean.FloorFileInfoBean floorFileInfo;
        private String questionLocation;
        private String projectName;
        private String floorName;
        private String questionNum;
        private String comments;
        /**
         * A list of strings, unlike the FileData lists used elsewhere in this class; it may be
         * null.
         */
        private List<String> fileList;
        private String versionId;
        private String modelLocation;
        private String serialNo;
        private String participants;
        /**
         * Primitive long, so it reads 0 when unset.
         */
        private long insCreateTimeStamp;
        private String stage;
        private String floorUnit;

        public String getCheckItemId() {
            return checkItemId;
        }

        public void setCheckItemId(String checkItemId) {
            this.checkItemId = checkItemId;
        }

        public String getCheckItemName() {
            return checkItemName;
        }

        public void setCheckItemName(String checkItemName) {
            this.checkItemName = checkItemName;
        }

        public RectifyDetailData.InspectionDetailBean.FloorFileInfoBean getFloorFileInfo() {
            return floorFileInfo;
        }

        public void setFloorFileInfo(RectifyDetailData.InspectionDetailBean.FloorFileInfoBean floorFileInfo) {
            this.floorFileInfo = floorFileInfo;
        }

        public String getQuestionLocation() {
            return questionLocation;
        }

        public void setQuestionLocation(String questionLocation) {
            this.questionLocation = questionLocation;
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

        public String getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(String questionNum) {
            this.questionNum = questionNum;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        /**
         * Returns the stored list itself, so edits by the caller change this bean.
         */
        public List<String> getFileList() {
            return fileList;
        }

        public void setFileList(List<String> fileList) {
            this.fileList = fileList;
        }

        public String getVersionId() {
            return versionId;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }

        public String getModelLocation() {
            return modelLocation;
        }

        public void setModelLocation(String modelLocation) {
            this.modelLocation = modelLocation;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getParticipants() {
            return participants;
        }

        public void setParticipants(String participants) {
            this.participants = participants;
        }

        public long getInsCreateTimeStamp() {
            return insCreateTimeStamp;
        }

        public void setInsCreateTimeStamp(long insCreateTimeStamp) {
            this.insCreateTimeStamp = insCreateTimeStamp;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public String getFloorUnit() {
            return floorUnit;
        }

        public void setFloorUnit(String floorUnit) {
            this.floorUnit = floorUnit;
        }

        /**
         * File details bean holding a name, a uuid string and a size. fileSize is an int, so it
         * holds values up to 2,147,483,647 and defaults to 0.
         */
        public static class FloorFileInfoBean extends BaseData {
            private String fileName;
            private String fileUuid;
            private int fileSize;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileUuid() {
                return fileUuid;
            }

            public void setFileUuid(String fileUuid) {
                this.fileUuid = fileUuid;
            }

            /**
             * Returns 0 when the size was never set.
             */
            public int getFileSize() {
                return fileSize;
            }

            public void setFileSize(int fileSize) {
                this.fileSize = fileSize;
            }

        }
    }

    /**
     * One entry of the flow-apply history. head and bottom are independent booleans that both
     * default to false, and nothing here stops both from being true, or both false, at once.
     */
    public static class FlowApplyDetailsBean extends BaseData {
        private boolean head;
        private boolean bottom;
        private String reason;
        /**
         * The files of this entry as FileData, null until set.
         */
        private List<FileData> files;
        private String memberPic;
        private String createName;
        /**
         * Primitive long creation value, 0 when unset.
         */
        private long gmtCreate;
        private String operDesc;

        public boolean isHead() {
            return head;
        }

        public void setHead(boolean head) {
            this.head = head;
        }

        public boolean isBottom() {
            return bottom;
        }

        public void setBottom(boolean bottom) {
            this.bottom = bottom;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Returns the stored list reference, which may be null.
         */
        public List<FileData> getFiles() {
            return files;
        }

        public void setFiles(List<FileData> files) {
            this.files = files;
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

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getOperDesc() {
            return operDesc;
        }

        public void setOperDesc(String operDesc) {
            this.operDesc = operDesc;
        }

    }

    /**
     * Member bean used for both flowNodes and informedManList of the outer class.
     */
    public static class InformedManListBean extends BaseData {
        private String memberId;
        private String memberName;
        private String memberPic;
        /**
         * Stored as an int rather than a boolean, with no restriction on its values in this code;
         * it defaults to 0.
         */
        private int isRead;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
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

        /**
         * Returns the raw int; callers decide what each value means.
         */
        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

    }
}

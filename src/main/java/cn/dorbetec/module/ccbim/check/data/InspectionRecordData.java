/*
 * Holds one inspection record as exchanged with the server, covering the floor and its drawing
 * file, the check item and its result, rectification links, photos and participants. The class
 * only stores values and does no checking or derivation, so every getter returns exactly what the
 * last setter or deserializer put in. Primitive int fields (inspectionRecordId, cType, rectifyId)
 * read 0 when never set, while all boxed and object fields read null.
 */
package cn.dorbetec.module.ccbim.check.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;

import java.util.List;

/**
 * 功能描述: 巡检记录
 */
public class InspectionRecordData extends BaseData {

    @JSONField(name = "id")
    @Id
    private int inspectionRecordId;
    private int cType;
    private String versionId;
    private String projectName;
    private String qsFloorId;
    private String qsFloorUnitId;
    private String floorUnit;
    private String floorName;
    /**
     * Floor drawing file details appear twice, as the separate key, name and size fields and as
     * the nested floorFileInfo object; they are set independently and nothing here keeps them in
     * step.
     */
    private String floorFileKey;
    private String floorFileName;
    private Double floorFileSize;
    private FileInfoData floorFileInfo;

    private Integer checkItemId;
    /**
     * 质量安全检查项名称
     */
    private String checkItemName;
    /**
     * 检查结果
     */
    private Integer result;
    /**
     * 问题位置
     */
    private String questionLocation;


    /**
     * 问题数量
     */
    private Integer questionNum;
    /**
     * 备注
     */
    private String comments;
    /**
     * 整改id
     */
    private int rectifyId;
    /**
     * 整改状态
     */
    private Integer rectifyStatus;
    /**
     * 照片
     */
    private List<AttachmentData> fileList;
    /**
     * 巡检阶段
     */
    private String stage;
    /**
     * 参与人
     */
    private String participants;



    /**
     * A String held alongside fileList; the two are set independently and no conversion between
     * them happens here.
     */
    private String fileInfos;

    private String modelLocation;

    public int getInspectionRecordId() {
        return inspectionRecordId;
    }

    public void setInspectionRecordId(int inspectionRecordId) {
        this.inspectionRecordId = inspectionRecordId;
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

    public String getFloorFileKey() {
        return floorFileKey;
    }

    public void setFloorFileKey(String floorFileKey) {
        this.floorFileKey = floorFileKey;
    }

    public Integer getCheckItemId() {
        return checkItemId;
    }

    public void setCheckItemId(Integer checkItemId) {
        this.checkItemId = checkItemId;
    }

    public String getCheckItemName() {
        return checkItemName;
    }

    public void setCheckItemName(String checkItemName) {
        this.checkItemName = checkItemName;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public String getQuestionLocation() {
        return questionLocation;
    }

    public void setQuestionLocation(String questionLocation) {
        this.questionLocation = questionLocation;
    }

    public Integer getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(Integer questionNum) {
        this.questionNum = questionNum;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * rectifyId is a primitive int, so a record with no rectification reads 0 rather than null,
     * and absence has to be tested against 0.
     */
    public int getRectifyId() {
        return rectifyId;
    }

    public void setRectifyId(int rectifyId) {
        this.rectifyId = rectifyId;
    }

    public Integer getRectifyStatus() {
        return rectifyStatus;
    }

    public void setRectifyStatus(Integer rectifyStatus) {
        this.rectifyStatus = rectifyStatus;
    }

    /**
     * Returns the stored list itself, which stays null until set; unlike the lists in
     * InspectionFilterRequest it is not created on first read.
     */
    public List<AttachmentData> getFileList() {
        return fileList;
    }

    public void setFileList(List<AttachmentData> fileList) {
        this.fileList = fileList;
    }

    /**
     * The accessors keep the field's exact spelling, getcType and setcType, which bean-based
     * serializers use to derive the property name, so renaming them can change that name.
     */
    public int getcType() {
        return cType;
    }

    public void setcType(int cType) {
        this.cType = cType;
    }

    public String getQsFloorId() {
        return qsFloorId;
    }

    public void setQsFloorId(String qsFloorId) {
        this.qsFloorId = qsFloorId;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getFileInfos() {
        return fileInfos;
    }

    public void setFileInfos(String fileInfos) {
        this.fileInfos = fileInfos;
    }

    public String getParticipants() {
        return participants;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    public String getFloorFileName() {
        return floorFileName;
    }

    public void setFloorFileName(String floorFileName) {
        this.floorFileName = floorFileName;
    }

    /**
     * floorFileSize is a Double, so an unknown size is null rather than 0.
     */
    public Double getFloorFileSize() {
        return floorFileSize;
    }

    public void setFloorFileSize(Double floorFileSize) {
        this.floorFileSize = floorFileSize;
    }

    public FileInfoData getFloorFileInfo() {
        return floorFileInfo;
    }

    public void setFloorFileInfo(FileInfoData floorFileInfo) {
        this.floorFileInfo = floorFileInfo;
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

    public String getQsFloorUnitId() {
        return qsFloorUnitId;
    }

    public void setQsFloorUnitId(String qsFloorUnitId) {
        this.qsFloorUnitId = qsFloorUnitId;
    }

    public String getFloorUnit() {
        return floorUnit;
    }

    public void setFloorUnit(String floorUnit) {
        this.floorUnit = floorUnit;
    }
}

/*
 * Record of one entry with its ids, rectifier, status, name, upload time, description, area,
 * position, a worker photo reference and a list of file references. Both this class and FileList
 * implement Serializable, so a record can travel whole as an Intent or Bundle extra. A list
 * implementation in fileList that is not serializable would make that fail.
 */
package cn.dorbetec.inspect.data;

import java.io.Serializable;
import java.util.List;

public class HandShotRecordData implements Serializable {
    private int handyShotId;
    /**
     * Integer rather than int, so a missing value stays null instead of turning into 0.
     */
    private Integer relationId;
    private String rectifier;
    private String rectifierName;
    /**
     * Numeric status code; its values are not interpreted in this class.
     */
    private int rectifyStatus;
    private String name;
    /**
     * Kept as text; no date parsing happens here.
     */
    private String uploadTime;
    private String issueDesc;
    private String areaName;
    private String position;
    private String workerPhotoUuid;
    /**
     * Null until set.
     */
    private List<FileList> fileList;

    public int getHandyShotId() {
        return handyShotId;
    }

    public void setHandyShotId(int handyShotId) {
        this.handyShotId = handyShotId;
    }

    public Integer getRelationId() {
        return relationId;
    }

    public void setRelationId(Integer relationId) {
        this.relationId = relationId;
    }

    public String getRectifier() {
        return rectifier;
    }

    public void setRectifier(String rectifier) {
        this.rectifier = rectifier;
    }

    public String getRectifierName() {
        return rectifierName;
    }

    public void setRectifierName(String rectifierName) {
        this.rectifierName = rectifierName;
    }

    public int getRectifyStatus() {
        return rectifyStatus;
    }

    public void setRectifyStatus(int rectifyStatus) {
        this.rectifyStatus = rectifyStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getIssueDesc() {
        return issueDesc;
    }

    public void setIssueDesc(String issueDesc) {
        this.issueDesc = issueDesc;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWorkerPhotoUuid() {
        return workerPhotoUuid;
    }

    public void setWorkerPhotoUuid(String workerPhotoUuid) {
        this.workerPhotoUuid = workerPhotoUuid;
    }

    public List<FileList> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileList> fileList) {
        this.fileList = fileList;
    }

    /**
     * Must stay Serializable, because the fileList elements are written along with the record.
     */
    public static class FileList implements Serializable {
        private String fileUUID;

        public String getFileUUID() {
            return fileUUID;
        }

        public void setFileUUID(String fileUUID) {
            this.fileUUID = fileUUID;
        }

    }

}

/*
 * Holds one file's metadata: name, add time as text, size as a Long, uuid, a type id and type
 * code, mime type and file id. All are plain properties that start null and are stored with no
 * checks.
 */
package com.sytevio.wq.data;

/**
 * Data object FileData: the properties its callers read and write.
 */
public class FileData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String fileName;
    /**
     * Kept as text; no date parsing happens here.
     */
    private String addTime;
    /**
     * Boxed Long, so an unknown size is null; unboxing it into a long throws NullPointerException.
     */
    private Long fileSize;
    private String fileUuid;
    private String fileTypeId;
    /**
     * Boxed, so a missing type is null; compare it with equals, since == on two Integers compares
     * objects.
     */
    private Integer fileType;
    private String fileMime;
    private String fileId;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileUuid() {
        return fileUuid;
    }

    public void setFileUuid(String fileUuid) {
        this.fileUuid = fileUuid;
    }

    public String getFileTypeId() {
        return fileTypeId;
    }

    public void setFileTypeId(String fileTypeId) {
        this.fileTypeId = fileTypeId;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public String getFileMime() {
        return fileMime;
    }

    public void setFileMime(String fileMime) {
        this.fileMime = fileMime;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

}

/*
 * Holds one file's uuid, name, size and type id, each read and written only through its getter and
 * setter.
 */
package cn.dorbetec.module.ccbim.check.data;

import com.sytevio.wq.data.BaseData;

public class FileInfoData extends BaseData {
    private String fileUuid;
    private String fileName;
    /**
     * Size and type id are boxed and stay null when not set, so callers must check before
     * unboxing.
     */
    private Double fileSize;
    private Integer fileTypeId;

    public Integer getFileTypeId() {
        return fileTypeId;
    }

    public void setFileTypeId(Integer fileTypeId) {
        this.fileTypeId = fileTypeId;
    }

    public String getFileUuid() {
        return fileUuid;
    }

    public void setFileUuid(String fileUuid) {
        this.fileUuid = fileUuid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Double getFileSize() {
        return fileSize;
    }

    public void setFileSize(Double fileSize) {
        this.fileSize = fileSize;
    }

}

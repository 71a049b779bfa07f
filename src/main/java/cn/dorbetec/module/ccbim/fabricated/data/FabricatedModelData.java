/*
 * Holds one file entry: a name, a uuid string, when and by whom it was added, and its size. It
 * extends BaseData and has accessors only. QrcCompStatusInfo uses it as the element type of its
 * pbimInfo list.
 */
package cn.dorbetec.module.ccbim.fabricated.data;

import com.sytevio.wq.data.BaseData;

public class FabricatedModelData extends BaseData {
    private String fileName;
    private String fileUuid;
    /**
     * A Long, so it is null when absent, unlike ProjectModeData.addTime, which is a String.
     */
    private Long addTime;
    private String addUser;
    /**
     * Boxed Double, null when absent.
     */
    private Double fileSize;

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

    public Long getAddTime() {
        return addTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public String getAddUser() {
        return addUser;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    public Double getFileSize() {
        return fileSize;
    }

    public void setFileSize(Double fileSize) {
        this.fileSize = fileSize;
    }

}

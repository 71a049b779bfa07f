/*
 * Holds five separate file permission flags: rename, delete, upload, download and query. Each is a
 * primitive boolean, so a new object grants none of them until a setter sets it to true, and no
 * flag implies another.
 */
package com.sytevio.wq.data;

/**
 * Data object MemberProjectPower: the properties its callers read and write.
 */
public class MemberProjectPower extends BaseData {

    private static final long serialVersionUID = 1L;

    private boolean fileRenamePower;
    private boolean fileDeletePower;
    private boolean fileUploadPower;
    /**
     * Spelled with a capital L, and its accessors follow that spelling.
     */
    private boolean fileDownLoadPower;
    private boolean fileQueryPower;

    public boolean isFileRenamePower() {
        return fileRenamePower;
    }

    public void setFileRenamePower(boolean fileRenamePower) {
        this.fileRenamePower = fileRenamePower;
    }

    public boolean isFileDeletePower() {
        return fileDeletePower;
    }

    public void setFileDeletePower(boolean fileDeletePower) {
        this.fileDeletePower = fileDeletePower;
    }

    public boolean isFileUploadPower() {
        return fileUploadPower;
    }

    public void setFileUploadPower(boolean fileUploadPower) {
        this.fileUploadPower = fileUploadPower;
    }

    public boolean isFileDownLoadPower() {
        return fileDownLoadPower;
    }

    public void setFileDownLoadPower(boolean fileDownLoadPower) {
        this.fileDownLoadPower = fileDownLoadPower;
    }

    public boolean isFileQueryPower() {
        return fileQueryPower;
    }

    public void setFileQueryPower(boolean fileQueryPower) {
        this.fileQueryPower = fileQueryPower;
    }

}

/*
 * Holds three Strings about one inspection file, filePath, fileMd5 and fileId. Each is exposed
 * through a plain getter and setter that stores or returns it unchanged, with no validation.
 */
package cn.dorbetec.module.ccbim.check.data;

import com.sytevio.wq.data.BaseData;

public class InspectionFileData extends BaseData {
    private String filePath;
    private String fileMd5;
    private String fileId;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

}

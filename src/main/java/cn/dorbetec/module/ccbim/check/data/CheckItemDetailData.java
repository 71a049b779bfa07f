/*
 * Holds five values, a standard text, an attention text and a file's type, key and name, each with
 * a getter and setter and no other logic.
 */
package cn.dorbetec.module.ccbim.check.data;

import com.sytevio.wq.data.BaseData;

public class CheckItemDetailData extends BaseData {
    private String standard;
    private String attention;
    /**
     * Boxed, so an unset file type stays null rather than 0.
     */
    private Integer fileType;
    private String fileKey;
    private String fileName;

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}

/*
 * Carries a project file record much like ProjectFileData, but adds a suffix and keeps fileSize as
 * a boxed Integer. Every method is a plain getter or setter over its field.
 */
package cn.dorbetec.cadshow.bim.data;

import com.sytevio.wq.data.BaseData;

public class ProjectModeQrData extends BaseData {
    private boolean bCanAction;
    private String pjId;
    private String fileBucket;
    private String accountType;
    private String fileName;
    private String name;
    private String fileKey;
    /**
     * suffix is kept as the string it was set to; nothing here derives it from fileName or checks
     * it against fileName.
     */
    private String suffix;
    /**
     * fileSize can be null here, unlike the primitive int in ProjectFileData, so assigning
     * getFileSize() to an int throws when it was never set.
     */
    private Integer fileSize;

    public boolean isbCanAction() {
        return bCanAction;
    }

    public void setbCanAction(boolean bCanAction) {
        this.bCanAction = bCanAction;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getFileBucket() {
        return fileBucket;
    }

    public void setFileBucket(String fileBucket) {
        this.fileBucket = fileBucket;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

}

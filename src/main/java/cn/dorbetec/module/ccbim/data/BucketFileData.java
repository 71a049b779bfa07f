/*
 * Holds one stored file and its conversion state: key, bucket, size, version, account type,
 * conversion time, status and result. It also has two nested lists of conversion results that
 * reuse this same type, each with a String form beside it. The nested BucketFileType enum pairs
 * each status constant with an int code and a label. All fields sit behind plain accessors.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class BucketFileData extends BaseData {
    private String convertTime;
    /**
     * These String forms are separate fields from the lists below. No method keeps a list and its
     * String counterpart in step, so setting one never updates the other.
     */
    private String fileConvertResultsString;
    private String fileConvertResultsSeniorString;
    private String fileKey;
    /**
     * The elements are BucketFileData themselves, so results can nest to any depth. Code that
     * walks them must handle null lists at each level.
     */
    private List<BucketFileData> fileConvertResultsSenior;
    private String versionId;
    private String accountType;
    private String fileBucket;
    private List<BucketFileData> fileConvertResults;
    private String fileSize;
    private String convertResult;
    /**
     * Boxed Integer that can be null, whereas BucketFileType.value() returns an int. Unboxing this
     * field for any int comparison needs a null check first.
     */
    private Integer convertStatus;
    private String gCoId;

    public String getConvertTime() {
        return convertTime;
    }

    public void setConvertTime(String convertTime) {
        this.convertTime = convertTime;
    }

    public String getFileConvertResultsString() {
        return fileConvertResultsString;
    }

    public void setFileConvertResultsString(String fileConvertResultsString) {
        this.fileConvertResultsString = fileConvertResultsString;
    }

    public String getFileConvertResultsSeniorString() {
        return fileConvertResultsSeniorString;
    }

    public void setFileConvertResultsSeniorString(String fileConvertResultsSeniorString) {
        this.fileConvertResultsSeniorString = fileConvertResultsSeniorString;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public List<BucketFileData> getFileConvertResultsSenior() {
        return fileConvertResultsSenior;
    }

    public void setFileConvertResultsSenior(List<BucketFileData> fileConvertResultsSenior) {
        this.fileConvertResultsSenior = fileConvertResultsSenior;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getFileBucket() {
        return fileBucket;
    }

    public void setFileBucket(String fileBucket) {
        this.fileBucket = fileBucket;
    }

    public List<BucketFileData> getFileConvertResults() {
        return fileConvertResults;
    }

    public void setFileConvertResults(List<BucketFileData> fileConvertResults) {
        this.fileConvertResults = fileConvertResults;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getConvertResult() {
        return convertResult;
    }

    public void setConvertResult(String convertResult) {
        this.convertResult = convertResult;
    }

    public Integer getConvertStatus() {
        return convertStatus;
    }

    public void setConvertStatus(Integer convertStatus) {
        this.convertStatus = convertStatus;
    }

    /**
     * The accessor names keep the lowercase g from the field, as getgCoId and setgCoId.
     */
    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    /**
     * Each constant fixes its code and label in the constructor. Neither changes afterwards,
     * because the enum has no setters.
     */
    public enum BucketFileType {
        CONVERTING(0, "转换中"), SUCCESS(1, "转换成功"), FAIL(2, "转换失败");
        private int value;
        private String strName;

        BucketFileType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }
    }
}

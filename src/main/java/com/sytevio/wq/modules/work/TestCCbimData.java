/*
 * Plain data holder of twenty private fields, each with a getter and setter that only read or
 * assign it; it adds no logic of its own to BaseData.
 */
package com.sytevio.wq.modules.work;

import com.sytevio.wq.data.BaseData;

/**
 * The int and long fields read 0 until set, while the String fields and fileSize read null.
 */
public class TestCCbimData extends BaseData {
    private int accountType;
    /**
     * Kept apart from addTime; no method converts between this long and the String form.
     */
    private long addDate;
    private String addMid;
    private String addTime;
    private String addUserName;
    private String fileBucket;
    private String fileKey;
    private String fileName;
    /**
     * A boxed Double, so it may be null; unboxing it into a double without a check would throw.
     */
    private Double fileSize;
    private int fileTypeId;
    private int id;
    private String name;
    private String nodeId;
    private int nodeType;
    private String pjId;
    private int powerCode;
    private String suffix;
    private int type;
    private String versionId;
    /**
     * The field name starts with a lowercase g, and its accessors keep that as getgCoId and
     * setgCoId.
     */
    private String gCoId;

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public String getAddMid() {
        return addMid;
    }

    public void setAddMid(String addMid) {
        this.addMid = addMid;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public String getFileBucket() {
        return fileBucket;
    }

    public void setFileBucket(String fileBucket) {
        this.fileBucket = fileBucket;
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

    /**
     * Returns the boxed value as stored, null included.
     */
    public Double getFileSize() {
        return fileSize;
    }

    public void setFileSize(Double fileSize) {
        this.fileSize = fileSize;
    }

    public int getFileTypeId() {
        return fileTypeId;
    }

    public void setFileTypeId(int fileTypeId) {
        this.fileTypeId = fileTypeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // Plain assignment with no range or uniqueness check.
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        // Any value, null included, is stored as given.
        this.pjId = pjId;
    }

    public int getPowerCode() {
        return powerCode;
    }

    public void setPowerCode(int powerCode) {
        this.powerCode = powerCode;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }
}

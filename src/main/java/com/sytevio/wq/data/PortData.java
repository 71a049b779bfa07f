/*
 * Holds the properties of a file or model item: a type, a qr flag, ids for version, node and
 * floor, a file name and size, a photo, info strings, a bucket, an account type, a name, a key and
 * a project id. There is no logic. Each field is read and written on its own and stays null until
 * set. qr and fileSize are boxed, so unset values are null rather than false or 0.
 */
package com.sytevio.wq.data;

/**
 * Data object PortData: the properties its callers read and write.
 */
public class PortData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String type;
    /**
     * A boxed Boolean has three states: null, true and false. A read that unboxes it, such as if
     * (getQr()), throws NullPointerException when it is null.
     */
    private Boolean qr;
    /**
     * The accessors are getcId and setcId. Renaming them to getCId would change the bean property
     * name from cId to CId, because bean introspection keeps a name whose first two letters are
     * capitals unchanged.
     */
    private String cId;
    private String versionId;
    private String nodeId;
    private String cDate;
    private String viewInfo;
    private String modelName;
    private String fileName;
    /**
     * Holds sizes up to Integer.MAX_VALUE (2147483647). null means unset.
     */
    private Integer fileSize;
    private String photo;
    private String info;
    private String floorId;
    private String floorName;
    private String bucket;
    private String accountType;
    private String name;
    private String key;
    /**
     * Plain text, like pjId in MyProjectData. Nothing here checks it against any other id.
     */
    private String pjId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getQr() {
        return qr;
    }

    public void setQr(Boolean qr) {
        this.qr = qr;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getcDate() {
        return cDate;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }

    public String getViewInfo() {
        return viewInfo;
    }

    public void setViewInfo(String viewInfo) {
        this.viewInfo = viewInfo;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

}

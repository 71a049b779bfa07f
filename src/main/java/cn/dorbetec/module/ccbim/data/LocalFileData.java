/*
 * Holds one file record: loaclUrl and url, name, fileSize, downloadTime, nodeId, mid, an int type,
 * versionId, gCoId, pjId and an Integer id. Each sits behind a plain getter and setter that stores
 * or returns the value unchanged.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.data.BaseData;

public class LocalFileData extends BaseData {
    private String loaclUrl;
    private String name;
    /**
     * fileSize is a String, so any size arithmetic needs parsing first.
     */
    private String fileSize;
    /**
     * Boxed Long, so it is null until set, and unboxing it without a check throws
     * NullPointerException.
     */
    private Long downloadTime;
    private String url;
    private String nodeId;
    private String mid;
    /**
     * type is a primitive int and reads 0 when unset, while id below is a boxed Integer that can
     * be null.
     */
    private int type;
    private String versionId;
    /**
     * The accessors for gCoId are spelled getgCoId and setgCoId, matching the field as written.
     */
    private String gCoId;
    private String pjId;
    private Integer id;

    public String getLoaclUrl() {
        return loaclUrl;
    }

    public void setLoaclUrl(String loaclUrl) {
        this.loaclUrl = loaclUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public Long getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(Long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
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

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}

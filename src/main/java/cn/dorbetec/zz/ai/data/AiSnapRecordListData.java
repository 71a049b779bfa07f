/*
 * Data holder for one capture record: evidence id, project and company, camera identity, picture
 * URL, capture time, handling fields, violation level, algorithm type and name, and two logo URLs.
 * The accessors store and return values unchanged.
 */
package cn.dorbetec.zz.ai.data;

public class AiSnapRecordListData {
    private String id; //证据id
    /**
     * total is an int carried on each record and reads 0 when it was never set.
     */
    private int total;
    private String projectId;
    private String companyId;
    private String gmtCreate; //新增时间
    private String cameraId; //摄像头id
    private String cameraName; //摄像头名称
    private String cameraNum; //摄像头序列号
    private String picUrl; //实时抓拍图片
    /**
     * capTime is text here, while AiEyePushData keeps capTime as a long, so the two must be parsed
     * before they can be compared.
     */
    private String capTime;
    private String dealStatus; //处理状态
    /**
     * dealMid, dealRemark and dealTime are strings with no checks, so each reads back as null
     * until set.
     */
    private String dealMid;
    private String dealRemark;
    private String dealTime;
    /**
     * violationLevel and algType are ints that default to 0. algType is an int here but a String
     * in AiEyePushData, so moving values between the two needs a conversion.
     */
    private int violationLevel; //违规等级
    private int algType; //算法类型
    private String algTypeName; //算法类型名称
    private String logoUrl;
    /**
     * logoUrl and logoUrlForCell are independent strings; setting one leaves the other unchanged.
     */
    private String logoUrlForCell;

    public String getLogoUrlForCell() {
        return logoUrlForCell;
    }

    public void setLogoUrlForCell(String logoUrlForCell) {
        this.logoUrlForCell = logoUrlForCell;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getCameraNum() {
        return cameraNum;
    }

    public void setCameraNum(String cameraNum) {
        this.cameraNum = cameraNum;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getCapTime() {
        return capTime;
    }

    public void setCapTime(String capTime) {
        this.capTime = capTime;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getDealMid() {
        return dealMid;
    }

    public void setDealMid(String dealMid) {
        this.dealMid = dealMid;
    }

    public String getDealRemark() {
        return dealRemark;
    }

    public void setDealRemark(String dealRemark) {
        this.dealRemark = dealRemark;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public int getViolationLevel() {
        return violationLevel;
    }

    public void setViolationLevel(int violationLevel) {
        this.violationLevel = violationLevel;
    }

    public int getAlgType() {
        return algType;
    }

    public void setAlgType(int algType) {
        this.algType = algType;
    }

    public String getAlgTypeName() {
        return algTypeName;
    }

    /**
     * getLogoUrl sits between getAlgTypeName and setAlgTypeName, but each accessor still touches
     * only its own field.
     */
    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setAlgTypeName(String algTypeName) {
        this.algTypeName = algTypeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}

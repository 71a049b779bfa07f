/*
 * Extends BaseData and holds the same record-shaped fields as AiSnapRecordListData, plus a date
 * string. Most fields here are typed Object; total and violationLevel are the only ints. It is the
 * declared response type of aiAlarmStatistics in AiApiSevice.
 */
package cn.dorbetec.zz.ai.data;

import com.sytevio.wq.data.BaseData;

public class AiSnapRecordTotalData extends BaseData {
    /**
     * Object-typed fields hold whatever value is stored in them, so callers must check the runtime
     * type before casting. A wrong cast throws ClassCastException.
     */
    private Object id; //证据id
    /**
     * total is a primitive int and reads 0 when it was never set.
     */
    private int total;
    private Object projectId;
    private Object companyId;
    private Object gmtCreate; //新增时间
    private Object cameraId; //摄像头id
    private Object cameraName; //摄像头名称
    private Object cameraNum; //摄像头序列号
    private Object picUrl; //实时抓拍图片
    private Object capTime;
    private Object dealStatus; //处理状态
    private Object dealMid;
    private Object dealRemark;
    private Object dealTime;
    private int violationLevel; //违规等级
    private Object algType; //算法类型
    private Object algTypeName; //算法类型名称
    /**
     * date is the one field typed String, and it is read and written unchanged.
     */
    private String date;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Getter and setter both pass Object through, so algTypeName may hold a non-string value.
     */
    public Object getAlgTypeName() {
        return algTypeName;
    }

    public void setAlgTypeName(Object algTypeName) {
        this.algTypeName = algTypeName;
    }

    public Object getProjectId() {
        return projectId;
    }

    public void setProjectId(Object projectId) {
        this.projectId = projectId;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public Object getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Object gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getViolationLevel() {
        return violationLevel;
    }

    public void setViolationLevel(int violationLevel) {
        this.violationLevel = violationLevel;
    }

    /**
     * algType is Object here but an int in AiSnapRecordListData, so the same value may need a
     * different type in each class.
     */
    public Object getAlgType() {
        return algType;
    }

    public void setAlgType(Object algType) {
        this.algType = algType;
    }

    public Object getCameraId() {
        return cameraId;
    }

    public void setCameraId(Object cameraId) {
        this.cameraId = cameraId;
    }

    public Object getCameraName() {
        return cameraName;
    }

    public void setCameraName(Object cameraName) {
        this.cameraName = cameraName;
    }

    public Object getCameraNum() {
        return cameraNum;
    }

    public void setCameraNum(Object cameraNum) {
        this.cameraNum = cameraNum;
    }

    public Object getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(Object picUrl) {
        this.picUrl = picUrl;
    }

    public Object getCapTime() {
        return capTime;
    }

    public void setCapTime(Object capTime) {
        this.capTime = capTime;
    }

    public Object getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(Object dealStatus) {
        this.dealStatus = dealStatus;
    }

    public Object getDealMid() {
        return dealMid;
    }

    public void setDealMid(Object dealMid) {
        this.dealMid = dealMid;
    }

    public Object getDealRemark() {
        return dealRemark;
    }

    public void setDealRemark(Object dealRemark) {
        this.dealRemark = dealRemark;
    }

    public Object getDealTime() {
        return dealTime;
    }

    public void setDealTime(Object dealTime) {
        this.dealTime = dealTime;
    }


    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }
}

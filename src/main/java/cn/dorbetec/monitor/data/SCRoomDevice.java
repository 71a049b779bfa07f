/*
 * Holds one monitoring device record: its ids, supplier, install date, timestamps, temperature and
 * humidity thresholds and status, as plain getters and setters with no checks. Implementing
 * IPickerViewData lets a picker show each device using getPickerViewText(), which appends a
 * bracketed status label to the location.
 */
package cn.dorbetec.monitor.data;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 风电房环境检测实体
 */
public class SCRoomDevice implements IPickerViewData {

    private int companyId;
    private int projectId;
    private String deviceSn;                  //风电房设备sn
    private String supplyName;                //供应商名字
    private long supplyId;                    //供应商ID
    private String monitorContent;            //监测内容
    /**
     * A long value; this class never formats or converts it.
     */
    private long installDate;                 //安装日期
    /**
     * Nothing checks that a maximum threshold is at least its matching minimum.
     */
    private int maxTempThreshold;             //室内温度上限阈值
    private int minTempThreshold;             //室内温度下限阈值
    private int maxHumidThreshold;            //室内湿度上限位阈值
    private int minHumidThreshold;            //室内湿度下限阈值
    private int delStatus;                    //软删除标志位
    private long gmtCreate;                   //创建时间
    private long gmtModify;                   //修改时间
    /**
     * An int, unlike supplyId, which is a long.
     */
    private int deviceId;
    /**
     * The picker text starts with this value.
     */
    private String location;
    /**
     * Values other than 0, 1 and 2 are accepted but get no label in the picker text.
     */
    private int status;                       //设备状态 0:离线 1:在线 2:报警

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public long getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(long supplyId) {
        this.supplyId = supplyId;
    }

    public String getMonitorContent() {
        return monitorContent;
    }

    public void setMonitorContent(String monitorContent) {
        this.monitorContent = monitorContent;
    }

    public long getInstallDate() {
        return installDate;
    }

    public void setInstallDate(long installDate) {
        this.installDate = installDate;
    }

    public int getMaxTempThreshold() {
        return maxTempThreshold;
    }

    public void setMaxTempThreshold(int maxTempThreshold) {
        this.maxTempThreshold = maxTempThreshold;
    }

    public int getMinTempThreshold() {
        return minTempThreshold;
    }

    public void setMinTempThreshold(int minTempThreshold) {
        this.minTempThreshold = minTempThreshold;
    }

    public int getMaxHumidThreshold() {
        return maxHumidThreshold;
    }

    public void setMaxHumidThreshold(int maxHumidThreshold) {
        this.maxHumidThreshold = maxHumidThreshold;
    }

    public int getMinHumidThreshold() {
        return minHumidThreshold;
    }

    public void setMinHumidThreshold(int minHumidThreshold) {
        this.minHumidThreshold = minHumidThreshold;
    }

    public int getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModify() {
        return gmtModify;
    }

    public void setGmtModify(long gmtModify) {
        this.gmtModify = gmtModify;
    }


    /**
     * IPickerViewData接口
     */
    @Override
    public String getPickerViewText() {
        // Starts empty, so any status outside 0 to 2 adds no suffix.
        String statusStr = "";
        switch (status) {
            case 0:
                statusStr = "(离线)";
                break;
            case 1:
                statusStr = "(在线)";
                break;
            case 2:
                statusStr = "(报警)";
                break;
        }
        // For example, location "A1" with status 2 gives "A1(报警)", and with status 5 gives just
        // "A1". String concatenation turns a null location into "null", so the text would start
        // with "null".
        return this.location + statusStr;
    }

    /**
     * A primitive int that defaults to 0 until it is set.
     */
    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int; only 0, 1 and 2 affect getPickerViewText().
     */
    public void setStatus(int status) {
        this.status = status;
    }

}

/*
 * Describes one monitoring device record with company, project, department and supplier ids and
 * names, time values held as longs, several status ints and a list of monitor content entries.
 * Both this class and its nested entry type implement Android Parcelable so instances can be
 * flattened into a Parcel and rebuilt. writeToParcel writes every field in one fixed order, the
 * Parcel constructor reads them back in that same order, and CREATOR hands that constructor to the
 * framework. The public no-argument constructor and the setters serve code that fills a record
 * field by field.
 */
package com.sytevio.wq.modules.work.monitor.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备数据
 */
public class DeviceMonitorData implements Parcelable {

    /**
     * monitorId : 0
     * companyId : 0
     * projectId : 0
     * deviceId : 0
     * deviceSn :
     * installTime : 0
     * disableTime : 0
     * supplyId : 0
     * supplyName :
     * propertyUnit :
     * specModel :
     * isBind : 0
     * status : 0
     * deviceStatus : 0
     * departmentId : 0
     * departmentCode :
     * departmentName :
     * createId : null
     * modifyId : null
     * gmtCreate : 0
     * gmtModify : 0
     * monitorContent : [{"id":0,"configName":""}]
     */

    private int monitorId;
    private int companyId;
    private int projectId;
    private int deviceId;
    private String deviceSn;
    private long installTime;
    private long disableTime;
    private int supplyId;
    private String supplyName;
    private String propertyUnit;
    private String specModel;
    private int isBind;
    private int status;
    private int deviceStatus;
    private int departmentId;
    private String departmentCode;
    private String departmentName;
    /**
     * Stored as String, but getCreateId and getModifyId return these typed as Object while their
     * setters take String, so callers must cast before using String methods.
     */
    private String createId;
    private String modifyId;
    private long gmtCreate;
    private long gmtModify;
    /**
     * Each element is a MonitorContentBean; the list is written and read as a whole through
     * writeList and readList.
     */
    private List<MonitorContentBean> monitorContent;

    public int getMonitorId() {
        return monitorId;
    }

    public void setMonitorId(int monitorId) {
        this.monitorId = monitorId;
    }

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

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public long getInstallTime() {
        return installTime;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public long getDisableTime() {
        return disableTime;
    }

    public void setDisableTime(long disableTime) {
        this.disableTime = disableTime;
    }

    public int getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(int supplyId) {
        this.supplyId = supplyId;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public String getPropertyUnit() {
        return propertyUnit;
    }

    public void setPropertyUnit(String propertyUnit) {
        this.propertyUnit = propertyUnit;
    }

    public String getSpecModel() {
        return specModel;
    }

    public void setSpecModel(String specModel) {
        this.specModel = specModel;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Object getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public Object getModifyId() {
        return modifyId;
    }

    public void setModifyId(String modifyId) {
        this.modifyId = modifyId;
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

    public List<MonitorContentBean> getMonitorContent() {
        return monitorContent;
    }

    public void setMonitorContent(List<MonitorContentBean> monitorContent) {
        this.monitorContent = monitorContent;
    }

    /**
     * Entry with an int id and a configName string; it has its own Parcelable code so the outer
     * list can flatten and rebuild it element by element.
     */
    public static class MonitorContentBean implements Parcelable{
        /**
         * id : 0
         * configName :
         */

        private int id;
        private String configName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getConfigName() {
            return configName;
        }

        public void setConfigName(String configName) {
            this.configName = configName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.configName);
        }

        /**
         * Declared explicitly because adding the Parcel constructor removes the implicit
         * no-argument constructor Java would otherwise supply.
         */
        public MonitorContentBean() {
        }

        protected MonitorContentBean(Parcel in) {
            this.id = in.readInt();
            this.configName = in.readString();
        }

        /**
         * Android finds this static field by the name CREATOR when rebuilding entries, including
         * while readList restores the outer list; newArray only allocates an array of the given
         * size filled with nulls.
         */
        public static final Creator<MonitorContentBean> CREATOR = new Creator<MonitorContentBean>() {
            @Override
            public MonitorContentBean createFromParcel(Parcel source) {
                return new MonitorContentBean(source);
            }

            @Override
            public MonitorContentBean[] newArray(int size) {
                return new MonitorContentBean[size];
            }
        };
    }

    /**
     * Declared explicitly for the same reason as in MonitorContentBean: the Parcel constructor
     * would otherwise leave no no-argument constructor.
     */
    public DeviceMonitorData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.monitorId);
        dest.writeInt(this.companyId);
        dest.writeInt(this.projectId);
        dest.writeInt(this.deviceId);
        dest.writeString(this.deviceSn);
        dest.writeLong(this.installTime);
        dest.writeLong(this.disableTime);
        dest.writeInt(this.supplyId);
        dest.writeString(this.supplyName);
        dest.writeString(this.propertyUnit);
        dest.writeString(this.specModel);
        dest.writeInt(this.isBind);
        dest.writeInt(this.status);
        dest.writeInt(this.deviceStatus);
        dest.writeInt(this.departmentId);
        dest.writeString(this.departmentCode);
        dest.writeString(this.departmentName);
        // writeString accepts null, so createId and modifyId come back as null when they were
        // never set.
        dest.writeString(this.createId);
        dest.writeString(this.modifyId);
        dest.writeLong(this.gmtCreate);
        dest.writeLong(this.gmtModify);
        // writeList records the size and then each element together with its class name, which is
        // why the reading side needs a class loader.
        dest.writeList(this.monitorContent);
    }

    /**
     * Reads the 22 values in exactly the order writeToParcel wrote them; this is the path CREATOR
     * uses.
     */
    protected DeviceMonitorData(Parcel in) {
        this.monitorId = in.readInt();
        this.companyId = in.readInt();
        this.projectId = in.readInt();
        this.deviceId = in.readInt();
        this.deviceSn = in.readString();
        this.installTime = in.readLong();
        this.disableTime = in.readLong();
        this.supplyId = in.readInt();
        this.supplyName = in.readString();
        this.propertyUnit = in.readString();
        this.specModel = in.readString();
        this.isBind = in.readInt();
        this.status = in.readInt();
        this.deviceStatus = in.readInt();
        this.departmentId = in.readInt();
        this.departmentCode = in.readString();
        this.departmentName = in.readString();
        this.createId = in.readString();
        this.modifyId = in.readString();
        this.gmtCreate = in.readLong();
        this.gmtModify = in.readLong();
        // readList adds into the list it is given instead of creating one, so the field has to
        // hold a fresh ArrayList before the call.
        this.monitorContent = new ArrayList<MonitorContentBean>();
        // The loader lets readList resolve each stored class name to MonitorContentBean and
        // rebuild the element through its CREATOR.
        in.readList(this.monitorContent, MonitorContentBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild a DeviceMonitorData
     * from a parcel; newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<DeviceMonitorData> CREATOR = new Parcelable.Creator<DeviceMonitorData>() {
        @Override
        public DeviceMonitorData createFromParcel(Parcel source) {
            return new DeviceMonitorData(source);
        }

        @Override
        public DeviceMonitorData[] newArray(int size) {
            return new DeviceMonitorData[size];
        }
    };
}

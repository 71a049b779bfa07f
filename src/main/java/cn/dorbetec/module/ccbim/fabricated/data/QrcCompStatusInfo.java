/*
 * Describes one component's status record: its names and location (proName, floorName, floor,
 * handle), the last update time and who made it, and the current statusName. The next status is
 * held both as a code and as a name. pbimInfo lists the attached files as FabricatedModelData. It
 * extends BaseData and has accessors only, so the pairing of nextStatus with nextStatusName, and
 * of floor with floorName, holds only if whoever fills the object keeps it.
 */
package cn.dorbetec.module.ccbim.fabricated.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class QrcCompStatusInfo extends BaseData {
    private String name;
    private String comName;
    private String proName;
    private String floorName;
    /**
     * Boxed Long; it is null when absent, so unboxing without a check throws.
     */
    private Long updateTime;
    private String updatePersonName;
    /**
     * May be null, so callers check for null before iterating.
     */
    private List<FabricatedModelData> pbimInfo;
    private String floor;
    private String handle;
    private String statusName;
    private String id;
    private String proId;
    /**
     * Boxed, so an absent next status reads as null. Only the next status has a numeric code here;
     * the current status has only statusName.
     */
    private Integer nextStatus;
    private String nextStatusName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdatePersonName() {
        return updatePersonName;
    }

    public void setUpdatePersonName(String updatePersonName) {
        this.updatePersonName = updatePersonName;
    }

    public List<FabricatedModelData> getPbimInfo() {
        return pbimInfo;
    }

    public void setPbimInfo(List<FabricatedModelData> pbimInfo) {
        this.pbimInfo = pbimInfo;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public Integer getNextStatus() {
        return nextStatus;
    }

    public void setNextStatus(Integer nextStatus) {
        this.nextStatus = nextStatus;
    }

    public String getNextStatusName() {
        return nextStatusName;
    }

    public void setNextStatusName(String nextStatusName) {
        this.nextStatusName = nextStatusName;
    }

}

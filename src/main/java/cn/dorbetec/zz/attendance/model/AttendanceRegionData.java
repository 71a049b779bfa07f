/*
 * Table-mapped record of an attendance region. The device and worker id lists are marked transient
 * and are sent to the backend only. The devices and workers strings are stored columns. Each
 * getter builds its string from the list the first time the string is empty, then keeps the result
 * in the field.
 */
package cn.dorbetec.zz.attendance.model;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.utils.annotation.sqlite.Transient;
import com.sytevio.wq.modules.work.data.PjIdParam;

import java.util.List;

@Table(name = "attendance_region_data")
public class AttendanceRegionData extends PjIdParam {
    @Id
    private Integer id;
    private String regionName;
    private Integer regionId;
    //传给后台的参数 @Transient不生成表字段
    @Transient
    private List<Integer> deviceIds;
    @Transient
    private List<Integer> workerIds;

    /**
     * Comma-joined device ids, e.g. deviceIds [3, 7, 12] gives "3,7,12".
     */
    private String devices;

    private String workers;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public List<Integer> getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(List<Integer> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public List<Integer> getWorkerIds() {
        return workerIds;
    }

    public void setWorkerIds(List<Integer> workerIds) {
        this.workerIds = workerIds;
    }

    public String getDevices() {
        // Returns null only when both the list and the string are absent.
        if (StrUtil.listIsNull(deviceIds) && StrUtil.isEmptyOrNull(devices)) {
            return null;
        }
        // Derived only when the string is empty, so an existing string wins even if the list has
        // changed since.
        if (StrUtil.listNotNull(deviceIds) && StrUtil.isEmptyOrNull(devices)) {
            StringBuilder sb = new StringBuilder();
            for (Integer i : deviceIds) {
                sb.append(i).append(",");
            }
            String deviceString = sb.toString();
            // Drops the trailing comma the loop appends after the last id.
            devices = deviceString.substring(0, deviceString.length() - 1);
        }
        return devices;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }

    public String getWorkers() {
        if (StrUtil.listIsNull(workerIds) && StrUtil.isEmptyOrNull(workers)) {
            return null;
        }
        // Same rule as getDevices: an existing workers string is kept, otherwise it is joined from
        // workerIds.
        if (StrUtil.listNotNull(workerIds) && StrUtil.isEmptyOrNull(workers)) {
            StringBuilder sb = new StringBuilder();
            for (Integer i : workerIds) {
                sb.append(i).append(",");
            }
            String personString = sb.toString();
            workers = personString.substring(0, personString.length() - 1);
        }
        return workers;
    }

    public void setWorkers(String workers) {
        this.workers = workers;
    }
}

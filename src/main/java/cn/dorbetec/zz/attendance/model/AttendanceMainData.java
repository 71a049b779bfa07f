/*
 * An attendance point kept as a row of the local attendance_main table and offered as an item in a
 * picker. The device fields, switches, centre coordinates and range settings describe the point.
 * The locations list holds further coordinate pairs, while region and distance carry the result of
 * a position check made elsewhere. When the project id was never set, it is filled lazily from the
 * contact module.
 */
package cn.dorbetec.zz.attendance.model;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import com.contrarywind.interfaces.IPickerViewData;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;
import java.io.Serializable;
import java.util.List;

/**
 * 考勤点：保存在本地 attendance_main 表，按 pjId 读取；region 表示当前位置是否在考勤范围内
 * （未定位时算在范围内：列表先全部显示，定位后不在范围内的才变化而被去掉）。
 */
@Table(name = "attendance_main")
public class AttendanceMainData extends BaseData implements IPickerViewData, Serializable {
    /**
     * Marks id as the key column for the sqlite annotations in use.
     */
    @Id
    private int id;
    private String pjId;
    private Integer deviceId;
    private String deviceName;
    private int enableScenePhoto;
    private int enableLocation;
    private double lat;
    private double lon;
    private int attendanceRange;
    private int attendanceRangeType;
    /**
     * Boxed, so a setter may store null. It starts as true, per the rule in the class comment.
     */
    private Boolean region = true;
    /**
     * Stays 0 until a caller sets it, since nothing in this class computes it.
     */
    private double distance;
    private List<LocationsBean> locations;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPjId() {
        // When no project id was set, the current value of ContactApplicationLogic.gWorkerPjId()
        // is stored and returned, so the first read fixes it for this object. If that call also
        // gives null, the next read asks again.
        if (pjId == null) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getEnableScenePhoto() {
        return enableScenePhoto;
    }

    public void setEnableScenePhoto(int enableScenePhoto) {
        this.enableScenePhoto = enableScenePhoto;
    }

    public int getEnableLocation() {
        return enableLocation;
    }

    public void setEnableLocation(int enableLocation) {
        this.enableLocation = enableLocation;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getAttendanceRange() {
        return attendanceRange;
    }

    public void setAttendanceRange(int attendanceRange) {
        this.attendanceRange = attendanceRange;
    }

    public int getAttendanceRangeType() {
        return attendanceRangeType;
    }

    public void setAttendanceRangeType(int attendanceRangeType) {
        this.attendanceRangeType = attendanceRangeType;
    }

    public Boolean getRegion() {
        return region;
    }

    public void setRegion(Boolean region) {
        this.region = region;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public List<LocationsBean> getLocations() {
        return locations;
    }

    public void setLocations(List<LocationsBean> locations) {
        this.locations = locations;
    }

    @Override
    public String getPickerViewText() {
        return deviceName;
    }
    
    /**
     * One coordinate pair of the point's locations list, serialized along with its parent object.
     */
    public static class LocationsBean implements Serializable {
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

    }

}

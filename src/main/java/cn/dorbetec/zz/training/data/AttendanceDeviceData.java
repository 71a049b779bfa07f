/*
 * Holds one attendance device as a name, device_manufacturer_key, deviceId and checked. checked is
 * an int rather than a boolean, so it starts at 0, while the String fields start null.
 */
package cn.dorbetec.zz.training.data;

public class AttendanceDeviceData {
    private String name;
    /**
     * Because of the snake_case field name, the getter and setter also have underscore names.
     */
    private String device_manufacturer_key;
    private int checked;
    private String deviceId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDevice_manufacturer_key() {
        return device_manufacturer_key;
    }

    public void setDevice_manufacturer_key(String device_manufacturer_key) {
        this.device_manufacturer_key = device_manufacturer_key;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}

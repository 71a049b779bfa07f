/*
 * Holds one alarm record for display: a project name, its province, city, district and address,
 * the alarm type as an int code plus its name, a float value, a start time, a member name and an
 * int threshold. The fields have only plain setters and getters with no parsing or checks, so the
 * strings stay null and the numbers 0 until set.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class EnvCategoryAlarmDeatil {
    private String projectName;
    private String province;
    private String city;
    private String district;
    private String address;
    private int alarmType;//类型
    private String alarmTypeName;
    private float value;
    /**
     * Kept as a String exactly as given, so any date parsing or formatting is left to the caller.
     */
    private String startTime;
    private String memberName;
    /**
     * An int while value is a float, so comparing the two promotes threshold to float; for
     * example, a value of 75.4 against a threshold of 75 counts as above it.
     */
    private int threshold;

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getAlarmTypeName() {
        return alarmTypeName;
    }

    public float getValue() {
        return value;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getThreshold() {
        return threshold;
    }
}

/*
 * Holds one cooperating unit's attendance row within a project: ids and names for the project and
 * the unit, the expected headcount, and today's present count, attendance count and rate. Each
 * accessor only reads or writes its field, with no checks and no derived values.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

import com.sytevio.wq.data.BaseData;

public class AttendanceCo extends BaseData {

    /**
     * Every int field defaults to 0 when it is never set, so a zero cannot be told apart from a
     * missing value.
     */
    private int projectId;//	项目部id	number int32
    private String projectName;//	项目部名字	string
    private int departmentId;//	参建单位id	number int32
    private String departmentName;//	参建单位名字	string
    private int shouldAttendCount;//	应出勤人数	number int32
    /**
     * This is a boxed Double, unlike the int fields, so it stays null when unset instead of
     * becoming 0. Unboxing it into a double while it is null throws NullPointerException.
     */
    private Double avgAttendRate;//	平均出勤率
    private int expectRed;//	预期红	number int32
    private int todayPresentCount;//	实际出勤	number int32
    private int todayAttendCount;//	出勤总数 number int32
    /**
     * It is stored as an int, so this rate can hold only whole numbers, unlike avgAttendRate.
     * Nothing here computes it from todayPresentCount or shouldAttendCount.
     */
    private int todayAttendRate;//	出勤率 number int32

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }


    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getShouldAttendCount() {
        return shouldAttendCount;
    }

    public void setShouldAttendCount(int shouldAttendCount) {
        this.shouldAttendCount = shouldAttendCount;
    }

    public Double getAvgAttendRate() {
        return avgAttendRate;
    }

    public void setAvgAttendRate(Double avgAttendRate) {
        this.avgAttendRate = avgAttendRate;
    }

    public int getExpectRed() {
        return expectRed;
    }

    public void setExpectRed(int expectRed) {
        this.expectRed = expectRed;
    }

    public int getTodayPresentCount() {
        return todayPresentCount;
    }

    public void setTodayPresentCount(int todayPresentCount) {
        this.todayPresentCount = todayPresentCount;
    }

    public int getTodayAttendCount() {
        return todayAttendCount;
    }

    public void setTodayAttendCount(int todayAttendCount) {
        this.todayAttendCount = todayAttendCount;
    }

    public int getTodayAttendRate() {
        return todayAttendRate;
    }

    public void setTodayAttendRate(int todayAttendRate) {
        this.todayAttendRate = todayAttendRate;
    }
}

/*
 * Describes one dated attendance row: the owning project, company, cooperator and group ids,
 * create and modify stamps, day labels, counts and a rate. The ids and stamps are Strings, so
 * callers compare or parse them as text. The accessors only read or write fields.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

public class WorkStaticsRate {
    private String id; //" id 主键",
    private String projectId; //" 项目ID 属性解释",
    private String companyId; //" 单位ID 属性解释",
    private String cooperatorId;
    private String groupId; //" 班组ID 属性解释",
    private String gmtCreate; //"gmtCreate 属性解释",
    private String gmtModify; //"gmtModify 属性解释",
    private String days; //"今日日期 属性解释",
    /**
     * The int counts default to 0 and the float rate defaults to 0.0 when absent, while every
     * String field stays null.
     */
    private int attendanceCount; //"参建单位人数 属性解释",
    private int presentCount; //"当天到场人数 属性解释",
    /**
     * The rate is stored as sent. Nothing here recomputes it from presentCount and
     * attendanceCount, so changing one of those through a setter can leave the three values
     * disagreeing.
     */
    private float attendanceRate; //"出勤率 属性解释",
    /**
     * The date here is a WorkRcordDate object. It sits beside the plain String fields days and
     * date, and none of the three is derived from another.
     */
    private WorkRcordDate recordDate; //"年月日 属性解释"
    private String date; //'日期',

    public void setAttendanceCount(int attendanceCount) {
        this.attendanceCount = attendanceCount;
    }

    public void setPresentCount(int presentCount) {
        this.presentCount = presentCount;
    }

    public void setAttendanceRate(float attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    public void setRecordDate(WorkRcordDate recordDate) {
        this.recordDate = recordDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getAttendanceCount() {
        return attendanceCount;
    }

    public int getPresentCount() {
        return presentCount;
    }

    public float getAttendanceRate() {
        return attendanceRate;
    }

    public WorkRcordDate getRecordDate() {
        return recordDate;
    }

    public String getDate() {
        return date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCooperatorId(String cooperatorId) {
        this.cooperatorId = cooperatorId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModify(String gmtModify) {
        this.gmtModify = gmtModify;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getId() {
        return id;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCooperatorId() {
        return cooperatorId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModify() {
        return gmtModify;
    }

    public String getDays() {
        return days;
    }
}

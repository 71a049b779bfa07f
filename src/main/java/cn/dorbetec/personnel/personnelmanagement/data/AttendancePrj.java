/*
 * Holds one worker's attendance row for a project: worker, cooperator and profession names, a
 * photo id, the attendance rate and a mobile number. All six fields are strings, the rate
 * included, so no number parsing or range check happens here. Each field has a plain getter and
 * setter and stays null until set.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

public class AttendancePrj {
    private String workerName;
    private String cooperatorName;
    private String professionName;
    private String photoUuid;
    private String attendanceRate;
    private String mobile;

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getCooperatorName() {
        return cooperatorName;
    }

    public void setCooperatorName(String cooperatorName) {
        this.cooperatorName = cooperatorName;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public String getPhotoUuid() {
        return photoUuid;
    }

    public void setPhotoUuid(String photoUuid) {
        this.photoUuid = photoUuid;
    }

    public String getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(String attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}

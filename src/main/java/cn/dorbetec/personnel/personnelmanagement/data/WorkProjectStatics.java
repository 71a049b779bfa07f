/*
 * Holds the project-level totals returned by WorkApi.getStatics: worker, on-site, attendance,
 * cooperating-unit and manager counts, an attendance rate, and the fields count, projectCount and
 * constructCount. Accessors are plain pass-throughs that derive nothing from one another.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

/**
 * 工作台项目部统计
 */
public class WorkProjectStatics {

    /**
     * Every int field defaults to 0 when it is never set, so a zero cannot be told apart from an
     * absent value.
     */
    private int workerCount;        //项目部的 工人总人数
    private int sceneCount;         //到场人数
    private int attendanceCount;    //到场人数
    /**
     * The rate is stored as given. Nothing here recomputes it from attendanceCount and
     * workerCount, so changing either count through a setter leaves the rate unchanged.
     */
    private float attendanceRate;   //出勤率
    private int cooperatorCount;    //项目部的 参建单位总人数
    private int managerCount;       //项目管理人员的 人数
    /**
     * This is a float, unlike the other counts, so it can hold a non-integral value. No method
     * here ties it to any other field.
     */
    private float count;
    private int projectCount;
    private int constructCount;

    public void setWorkerCount(int workerCount) {
        this.workerCount = workerCount;
    }

    public void setSceneCount(int sceneCount) {
        this.sceneCount = sceneCount;
    }

    public void setAttendanceCount(int attendanceCount) {
        this.attendanceCount = attendanceCount;
    }

    public void setAttendanceRate(float attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    public void setCooperatorCount(int cooperatorCount) {
        this.cooperatorCount = cooperatorCount;
    }

    public void setManagerCount(int managerCount) {
        this.managerCount = managerCount;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public void setProjectCount(int projectCount) {
        this.projectCount = projectCount;
    }

    public int getWorkerCount() {
        return workerCount;
    }

    public int getSceneCount() {
        return sceneCount;
    }

    public int getAttendanceCount() {
        return attendanceCount;
    }

    public float getAttendanceRate() {
        return attendanceRate;
    }

    public int getCooperatorCount() {
        return cooperatorCount;
    }

    public int getManagerCount() {
        return managerCount;
    }

    public float getCount() {
        return count;
    }

    public int getProjectCount() {
        return projectCount;
    }

    public void setConstructCount(int constructCount) {
        this.constructCount = constructCount;
    }

    public int getConstructCount() {
        return constructCount;
    }
}

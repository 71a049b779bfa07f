/*
 * Holds one trade's attendance figures: a name, two int counts and a rate kept as text. Each
 * setter stores its value as given, so nothing here works out the rate from the counts or checks
 * that attendance stays within the total.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

public class ProfessionInfo {
    // 工种名称
    private String professionName;
    // 出勤人数
    private int attendancesNum;
    // 总人数
    private int totalNum;
    // 出勤率
    private String attendanceRate;

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public int getAttendancesNum() {
        return attendancesNum;
    }

    public void setAttendancesNum(int attendancesNum) {
        this.attendancesNum = attendancesNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Returned exactly as last set and null before that, while the two int counts start at 0
     * rather than null.
     */
    public String getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(String attendanceRate) {
        this.attendanceRate = attendanceRate;
    }
}

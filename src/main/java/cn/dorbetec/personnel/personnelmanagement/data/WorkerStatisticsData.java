/*
 * Holds a worker summary: the in-post, non-own-company, over-age and left-site counts, an online
 * rate, today's attendance count and rate, the number of real-name days, and today's in and out
 * counts. Accessors are plain field pass-throughs with no derived values.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

import com.sytevio.wq.data.BaseData;

public class WorkerStatisticsData extends BaseData {
    private int incumbencyCount;//	在职	number int32
    private int cooperatorCount;//	非本企业	number int32
    private int overageCount;//	年龄大于65岁	number int32
    private int backCount;//	离场	number int32
    /**
     * onLineRate and todayAttendanceRate are boxed Doubles, so they stay null when unset, while
     * every int count defaults to 0. Unboxing a null rate into a double throws
     * NullPointerException.
     */
    private Double onLineRate;//	上线率	number double
    private int todayAttendanceCount;//今天出勤人数
    /**
     * The rate is stored as given. It is not computed from todayAttendanceCount or any other count
     * here.
     */
    private Double todayAttendanceRate;//今天出勤率
    private int realNameDays;//已实名天数
    /**
     * todayInCount and todayOutCount are kept independently. Nothing checks that the out count
     * stays within the in count, and no on-site figure is derived from the two.
     */
    private int todayInCount;//已进场人数
    private int todayOutCount;//已离场人数

    public int getTodayInCount() {
        return todayInCount;
    }

    public int getTodayOutCount() {
        return todayOutCount;
    }

    public void setTodayOutCount(int todayOutCount) {
        this.todayOutCount = todayOutCount;
    }

    public void setTodayInCount(int todayInCount) {
        this.todayInCount = todayInCount;
    }

    public int getRealNameDays() {
        return realNameDays;
    }

    public void setRealNameDays(int realNameDays) {
        this.realNameDays = realNameDays;
    }

    public int getIncumbencyCount() {
        return incumbencyCount;
    }

    public void setIncumbencyCount(int incumbencyCount) {
        this.incumbencyCount = incumbencyCount;
    }

    public int getCooperatorCount() {
        return cooperatorCount;
    }

    public void setCooperatorCount(int cooperatorCount) {
        this.cooperatorCount = cooperatorCount;
    }

    public int getOverageCount() {
        return overageCount;
    }

    public void setOverageCount(int overageCount) {
        this.overageCount = overageCount;
    }

    public int getBackCount() {
        return backCount;
    }

    public void setBackCount(int backCount) {
        this.backCount = backCount;
    }

    public Double getOnLineRate() {
        return onLineRate;
    }

    public void setOnLineRate(Double onLineRate) {
        this.onLineRate = onLineRate;
    }

    public int getTodayAttendanceCount() {
        return todayAttendanceCount;
    }

    public void setTodayAttendanceCount(int todayAttendanceCount) {
        this.todayAttendanceCount = todayAttendanceCount;
    }

    public Double getTodayAttendanceRate() {
        return todayAttendanceRate;
    }

    public void setTodayAttendanceRate(Double todayAttendanceRate) {
        this.todayAttendanceRate = todayAttendanceRate;
    }
}

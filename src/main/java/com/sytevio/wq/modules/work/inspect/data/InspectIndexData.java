package com.sytevio.wq.modules.work.inspect.data;

/**
 * Summary counters for the inspection overview. Nothing here keeps them consistent; for example,
 * totalTaskNum is never checked against the sum of the status counts.
 */
public class InspectIndexData {

    private int totalTaskNum;//总任务数
    private int pendingTaskNum;//待处理任务（收到的待整改，待回复）
    private int waitForRectified;//待整改
    private int waitForCheck;//待复查
    private int finishNum;//已完成
    /**
     * A double whose scale, fraction or percentage, is not fixed by this class.
     */
    private double passRate;//合格率
    /**
     * Unlike the other counters these two are Strings, so parse them before doing arithmetic. They
     * stay null when unset, while the int counters read 0.
     */
    private String overdueNum;//过期任务数
    private String unOverdueNum;//未过期任务数
    private int rectifiedNum;//已整改
    private int recheckedNum;//已复查

    public int getTotalTaskNum() {
        return totalTaskNum;
    }

    public void setTotalTaskNum(int totalTaskNum) {
        this.totalTaskNum = totalTaskNum;
    }

    public int getRectifiedNum() {
        return rectifiedNum;
    }

    public void setRectifiedNum(int rectifiedNum) {
        this.rectifiedNum = rectifiedNum;
    }

    public int getRecheckedNum() {
        return recheckedNum;
    }

    public void setRecheckedNum(int recheckedNum) {
        this.recheckedNum = recheckedNum;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public double getPassRate() {
        return passRate;
    }

    public void setPassRate(double passRate) {
        this.passRate = passRate;
    }

    public String getOverdueNum() {
        return overdueNum;
    }

    public void setOverdueNum(String overdueNum) {
        this.overdueNum = overdueNum;
    }

    public String getUnOverdueNum() {
        return unOverdueNum;
    }

    public void setUnOverdueNum(String unOverdueNum) {
        this.unOverdueNum = unOverdueNum;
    }

    public int getPendingTaskNum() {
        return pendingTaskNum;
    }

    public void setPendingTaskNum(int pendingTaskNum) {
        this.pendingTaskNum = pendingTaskNum;
    }

    public int getWaitForCheck() {
        return waitForCheck;
    }

    public void setWaitForCheck(int waitForCheck) {
        this.waitForCheck = waitForCheck;
    }

    public int getWaitForRectified() {
        return waitForRectified;
    }

    public void setWaitForRectified(int waitForRectified) {
        this.waitForRectified = waitForRectified;
    }
}

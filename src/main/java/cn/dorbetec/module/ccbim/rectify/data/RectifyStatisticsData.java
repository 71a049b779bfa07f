/*
 * Holds five counts for rectify items (done, overdue, to-do, total and vetoed), each with a plain
 * getter and setter.
 */
package cn.dorbetec.module.ccbim.rectify.data;

public class RectifyStatisticsData {

    private int haveDoneCount;
    private int overdueCount;
    private int toDoCount;
    /**
     * No method relates the counts, so totalCount is stored as given and is never computed from or
     * checked against the other four.
     */
    private int totalCount;
    private int vetoCount;

    public int getHaveDoneCount() {
        return haveDoneCount;
    }

    public void setHaveDoneCount(int haveDoneCount) {
        this.haveDoneCount = haveDoneCount;
    }

    public int getOverdueCount() {
        return overdueCount;
    }

    public void setOverdueCount(int overdueCount) {
        this.overdueCount = overdueCount;
    }

    public int getToDoCount() {
        return toDoCount;
    }

    public void setToDoCount(int toDoCount) {
        this.toDoCount = toDoCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getVetoCount() {
        return vetoCount;
    }

    public void setVetoCount(int vetoCount) {
        this.vetoCount = vetoCount;
    }
}

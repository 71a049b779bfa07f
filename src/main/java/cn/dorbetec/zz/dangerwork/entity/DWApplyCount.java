/*
 * Holds three counts for the apply screens: items awaiting approval, items copied to the user and
 * items the user declared. All stay 0 until set, so an unfilled object reads as zero throughout.
 */
package cn.dorbetec.zz.dangerwork.entity;

/**
 * 申报  抄送和审核的个数
 */

public class DWApplyCount {

    /**
     * 审核个数
     */
    private int approverCount;

    /**
     * 抄送个数
     */
    private int guarderCount;

    /**
     * 申报个数
     */
    private int applyCount;

    public void setApproverCount(int approverCount) {
        this.approverCount = approverCount;
    }

    public void setGuarderCount(int guarderCount) {
        this.guarderCount = guarderCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public int getApproverCount() {
        return approverCount;
    }

    public int getGuarderCount() {
        return guarderCount;
    }

    public int getApplyCount() {
        return applyCount;
    }
}

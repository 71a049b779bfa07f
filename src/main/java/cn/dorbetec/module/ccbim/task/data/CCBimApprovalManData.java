/*
 * Holds a mid string and an int dStatus with plain getters and setters; dStatus reads 0 until it
 * is set.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.sytevio.wq.data.BaseData;

public class CCBimApprovalManData extends BaseData {
    private String mid;
    private int dStatus;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getdStatus() {
        return dStatus;
    }

    public void setdStatus(int dStatus) {
        this.dStatus = dStatus;
    }

}

/*
 * One approver entry with id, name, logo and an int status; it is the element type of
 * DangerWorkDetailResult's approval list.
 */
package cn.dorbetec.zz.dangerwork.livedata;

public class DWFlowData {
    private String approverId;
    /**
     * Primitive int, so a missing status reads as 0.
     */
    private int status;
    private String approverLogo;
    private String approverName;

    public String getApproverId() {
        return approverId;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApproverLogo() {
        return approverLogo;
    }

    public void setApproverLogo(String approverLogo) {
        this.approverLogo = approverLogo;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

}

/*
 * Holds a detail result: a list of DWFlowData approver entries, an int status, a single approver's
 * id, logo and name, and serialId, createId and an attributes string. Getters and setters only;
 * nothing here parses attributes or relates the single approver to the list.
 */
package cn.dorbetec.zz.dangerwork.entity;

import cn.dorbetec.zz.dangerwork.livedata.DWFlowData;
import java.util.List;

public class DangerWorkDetailResult {
    /**
     * Null until set; no empty list is created.
     */
    private List<DWFlowData> aproveList;
    /**
     * Primitive int, so an unset status reads as 0.
     */
    private int status;
    private String approverId;
    private String approverLogo;
    private String approverName;
    private String serialId;
    private String createId;
    /**
     * Kept as a raw string; no structure is read from it here.
     */
    private String attributes;

    public List<DWFlowData> getAproveList() {
        return aproveList;
    }

    public void setAproveList(List<DWFlowData> aproveList) {
        this.aproveList = aproveList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApproverId() {
        return approverId;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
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

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

}

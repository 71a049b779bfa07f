package cn.dorbetec.zz.java.push.model;

import com.sytevio.wq.data.BaseData;

/**
 * Payload of a labour-exit push (LABOUR_EXIT): how the worker left (exitWay 1 = temporary exit)
 * and the company and project.
 */
public class LabourExitMsgData extends BaseData {

    private static final long serialVersionUID = 1L;
    private Integer exitWay;
    private String companyId;
    private String projectId;

    public Integer getExitWay() {
        return exitWay;
    }

    public void setExitWay(Integer exitWay) {
        this.exitWay = exitWay;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}

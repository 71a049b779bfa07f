/*
 * Plain holder for one project's display fields: title, projectNo, status, prinName, depName,
 * remarks and projectLogo, read and written only through getters and setters.
 */
package cn.dorbetec.contactmodule.worker.data;

import com.sytevio.wq.data.BaseData;

/**
 * A project of the monitoring modules.
 */
public class MonitorWorkerProject extends BaseData {

    /**
     * Fixed serial version for the Java serialization that BaseData objects take part in.
     */
    private static final long serialVersionUID = 1L;

    /**
     * An Integer rather than an int, so an absent status stays null instead of reading as 0.
     */
    private Integer status;
    private String title;
    private String prinName;
    private String remarks;
    private String depName;
    private String projectLogo;
    private String projectNo;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrinName() {
        return prinName;
    }

    public void setPrinName(String prinName) {
        this.prinName = prinName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }
}

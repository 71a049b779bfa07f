/*
 * Plain holder for a project's projectId and projectName with its prinName, with only getters and
 * setters.
 */
package cn.dorbetec.contactmodule.worker.data;

import com.sytevio.wq.data.BaseData;

/**
 * A company with its projects, for the monitoring modules.
 */
public class MonitorEnterpriseProject extends BaseData {

    /**
     * Fixed serial version for the Java serialization that BaseData objects take part in.
     */
    private static final long serialVersionUID = 1L;

    private String projectName;
    private String prinName;
    private String projectId;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPrinName() {
        return prinName;
    }

    public void setPrinName(String prinName) {
        this.prinName = prinName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}

/*
 * Project id and name as strings, with plain accessors and no checks.
 */
package cn.dorbetec.inspect.data;

public class InspectProjectData {
    private String projectId;
    private String projectName;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

}

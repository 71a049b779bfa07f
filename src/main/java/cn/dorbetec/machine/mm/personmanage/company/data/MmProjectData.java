/*
 * Plain data holder for a single project list string, with a getter and a setter.
 */
package cn.dorbetec.machine.mm.personmanage.company.data;

public class MmProjectData {
    private String projectList;

    public String getProjectList() {
        return projectList;
    }

    public void setProjectList(String projectList) {
        this.projectList = projectList;
    }

}

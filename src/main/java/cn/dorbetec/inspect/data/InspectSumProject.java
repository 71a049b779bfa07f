/*
 * Project id, title and logo reference as strings. It is Serializable, so instances can be passed
 * as Intent or Bundle extras.
 */
package cn.dorbetec.inspect.data;

import java.io.Serializable;

public class InspectSumProject implements Serializable {
    private String pjId;
    private String projectTitle;
    private String projectLogo;

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

}

package cn.dorbetec.contactmodule.project.organization.data;

import com.sytevio.wq.data.BaseData;

/**
 * The groups of a project as the server returns them: the organization groups (orgList) and the
 * partner groups (teamOrgList), each a JSON array text of PmDep.
 */
public class PmDepBase extends BaseData {

    private static final long serialVersionUID = 1L;

    private String orgList;
    private String teamOrgList;

    public String getOrgList() {
        return orgList;
    }

    public void setOrgList(String orgList) {
        this.orgList = orgList;
    }

    public String getTeamOrgList() {
        return teamOrgList;
    }

    public void setTeamOrgList(String teamOrgList) {
        this.teamOrgList = teamOrgList;
    }
}

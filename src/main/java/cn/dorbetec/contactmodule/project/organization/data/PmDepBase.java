package cn.dorbetec.contactmodule.project.organization.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

/**
 * A project department as the server returns it.
 */
public class PmDepBase extends BaseData {

    private static final long serialVersionUID = 1L;

    private List<Object> orgList;
    private List<Object> teamOrgList;

    public List<Object> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<Object> orgList) {
        this.orgList = orgList;
    }

    public List<Object> getTeamOrgList() {
        return teamOrgList;
    }

    public void setTeamOrgList(List<Object> teamOrgList) {
        this.teamOrgList = teamOrgList;
    }
}

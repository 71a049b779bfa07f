package cn.dorbetec.contactmodule.contact.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

/**
 * A member of a project as the project member list returns it.
 */
public class PmMemberBase extends BaseData {

    private static final long serialVersionUID = 1L;

    private List<Object> teamList;

    public List<Object> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<Object> teamList) {
        this.teamList = teamList;
    }
}

package cn.dorbetec.contactmodule.contact.data;

import com.sytevio.wq.data.BaseData;
import java.util.ArrayList;

/**
 * A member of a project as the project member list returns it.
 */
public class PmMemberBase extends BaseData {

    private static final long serialVersionUID = 1L;

    private ArrayList<Object> teamList;

    public ArrayList<Object> getTeamList() {
        return teamList;
    }

    public void setTeamList(ArrayList<Object> teamList) {
        this.teamList = teamList;
    }
}

/*
 * Records, for a member who left the organization, only whether they were a team member, as a
 * primitive boolean that defaults to false.
 */
package cn.dorbetec.data;

import com.sytevio.wq.data.BaseData;

/**
 * A member who left the organization.
 */
public class OutMemberData extends BaseData {

    private static final long serialVersionUID = 1L;

    private boolean teamMember;

    public boolean isTeamMember() {
        return teamMember;
    }

    public void setTeamMember(boolean teamMember) {
        this.teamMember = teamMember;
    }
}

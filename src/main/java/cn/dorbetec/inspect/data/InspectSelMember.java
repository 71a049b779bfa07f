/*
 * Extends SelData with two contact lists, one for project managers and one for team members. Each
 * setter keeps the exact list reference passed, null included, and each getter returns that
 * reference, so changes made by either side are shared.
 */
package cn.dorbetec.inspect.data;

import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;

import java.util.List;

public class InspectSelMember extends SelData{

	private List<EnterpriseContact> projectManList;
	private List<EnterpriseContact> teamMemberList;

	public List<EnterpriseContact> getProjectManList() {
		return projectManList;
	}
	public void setProjectManList(List<EnterpriseContact> projectManList) {
		this.projectManList = projectManList;
	}
	public List<EnterpriseContact> getTeamMemberList() {
		return teamMemberList;
	}
	public void setTeamMemberList(List<EnterpriseContact> teamMemberList) {
		this.teamMemberList = teamMemberList;
	}
}

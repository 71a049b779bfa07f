/*
 * Read-only holder for a project id, its company id, a title and a logo, each exposed by a plain
 * getter with no setter or constructor.
 */
package cn.dorbetec.zz.contact.base.api.data;

public class ProjectData {

	private String pjId,coId;
	
	private String title;
	
	private String projectLogo;


	public String getPjId() {
		return pjId;
	}

	public String getCoId() {
		return coId;
	}

	public String getTitle() {
		return title;
	}

	public String getProjectLogo() {
		return projectLogo;
	}
}

/*
 * Holds a project team's ids, title, principal name and member list, plus a checked flag used for
 * selection. The checked flag is marked @Transient for the sqlite annotations, while the class
 * itself has no @Table. No method does more than get or set a value.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.utils.annotation.sqlite.Transient;
import com.sytevio.wq.data.BaseData;

import java.util.List;

public class InspectProject extends BaseData {

	private String pjId;
	private String title;
	private String mid;
	private String mids;
	private String coId;
	private String departmentId;
	private String prinName;
	private String status;
    /**
     * Null until setManList is called, since nothing here creates the list.
     */
    private List<InspectProjectMan> manList;

	/**
	 * Set to false by the constructor rather than left null, so unboxing getChecked() does not
	 * throw unless null is set explicitly.
	 */
	@Transient
    private Boolean checked;
 
	public InspectProject() {
		super();
		checked = false;
	}
	public Boolean getChecked() {
		return checked;
	}
	public void setChecked(Boolean checked) {
		this.checked = checked;
	}


	public List<InspectProjectMan> getManList() {
		return manList;
	}

	public void setManList(List<InspectProjectMan> manList) {
		this.manList = manList;
	}

	public String getPrinName() {
		return prinName;
	}
	public void setPrinName(String prinName) {
		this.prinName = prinName;
	}
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}
	public String getDepartmentId() {
		return departmentId;
	}
	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}
	public String getCoId() {
		return coId;
	}
	public void setCoId(String coId) {
		this.coId = coId;
	}
	public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

	public String getMids() {
		return mids;
	}
	public void setMids(String mids) {
		this.mids = mids;
	}

	public String getPjId() {
		return pjId;
	}

	public void setPjId(String pjId) {
		this.pjId = pjId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/** 所属集团公司 id */
	private String gCoId;

	/**
	 * Uses the lowercase-after-get accessor pattern to match the field name gCoId.
	 */
	public String getgCoId() {
		return gCoId;
	}

	public void setgCoId(String gCoId) {
		this.gCoId = gCoId;
	}
}

/*
 * Read-only holder for company fields, exposed only through getters. Nothing in the class assigns
 * a field, so each getter returns null, or 0 for company_status, unless something outside the
 * class fills the field in.
 */
package cn.dorbetec.zz.contact.base.api.data;

public class CompanyData {
	
	private String coId;
	private String coName;
	private String coFullName;
	private String coNo;
	private String coLogo;
	/**
	 * cityName, cityId, adminLogo and isIn are typed Object, so callers get whatever value was
	 * stored and must check or cast it themselves.
	 */
	private Object cityName;
	private Object cityId;
	private int company_status;
	private Object adminLogo;
	private Object isIn;
	/**
	 * companyId, companyNo and companyName sit beside coId, coNo and coName, but the class never
	 * links the two sets; each getter returns only its own field.
	 */
	private String companyId,companyNo,companyName;

	public String getCoId() {
		return coId;
	}

	public String getCoName() {
		return coName;
	}

	public String getCoFullName() {
		return coFullName;
	}

	public String getCoNo() {
		return coNo;
	}

	public String getCoLogo() {
		return coLogo;
	}

	public Object getCityName() {
		return cityName;
	}

	public Object getCityId() {
		return cityId;
	}

	public int getCompany_status() {
		return company_status;
	}

	public Object getAdminLogo() {
		return adminLogo;
	}

	public Object getIsIn() {
		return isIn;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCompanyNo() {
		return companyNo;
	}
}

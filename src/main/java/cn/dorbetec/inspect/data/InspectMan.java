/*
 * Describes a member taking part in inspections, with logo and picture, company id, man id, member
 * id, status, type, name and number, all as Strings on top of BaseData. The static toSelData turns
 * one of these into an EnterpriseContact for selection screens, copying only the fields a contact
 * uses and choosing which image becomes the contact's logo.
 */
package cn.dorbetec.inspect.data;

import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.BaseData;

public class InspectMan extends BaseData{

	private String mLogo;
	private String midPic;
	private String coId;
	private String manId;
	private String memberId;

	/**
	 * status and type are free Strings; no method here checks them against the documented codes.
	 */
	private String status; // 1,正常,  2,黑名单
	private String type;  //1,管理员,2,负责人,3,普通
	private String mName;
	private String mNo;

	/**
	 * Builds a new contact. memberId goes to sId, mNo to mNo, mName to mName and coId to gCoId,
	 * while manId, status and type are not copied. midPic is applied as the logo first, and then
	 * mLogo overwrites it when StrUtil.notEmptyOrNull accepts it. For example, midPic "a" with
	 * mLogo "b" gives "b", and midPic "a" with an empty mLogo gives "a". When neither passes,
	 * setmLogo is never called. Passing a null man throws NullPointerException on the first
	 * getter.
	 */
	public static EnterpriseContact toSelData(InspectMan man) {
		EnterpriseContact contact = new EnterpriseContact();
		contact.setsId(man.getMemberId());
		contact.setmNo(man.getmNo());
		if(StrUtil.notEmptyOrNull(man.getMidPic()))
			contact.setmLogo(man.getMidPic());
		if(StrUtil.notEmptyOrNull(man.getmLogo()))
			contact.setmLogo(man.getmLogo());
		contact.setmName(man.getmName());
		contact.setgCoId(man.getCoId());
		return contact;
	}

	public String getmLogo() {
		return mLogo;
	}

	public void setmLogo(String mLogo) {
		this.mLogo = mLogo;
	}

	public String getCoId() {
		return coId;
	}
	public void setCoId(String coId) {
		this.coId = coId;
	}
	public String getmName() {
		return mName;
	}
	public void setmName(String mName) {
		this.mName = mName;
	}
	public String getManId() {
		return manId;
	}
	public void setManId(String manId) {
		this.manId = manId;
	}
	public String getMemberId() {
		return memberId;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public String getMidPic() {
		return midPic;
	}
	public void setMidPic(String midPic) {
		this.midPic = midPic;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	public String getmNo() {
		return mNo;
	}

	public void setmNo(String mNo) {
		this.mNo = mNo;
	}
}

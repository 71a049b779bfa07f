/*
 * Models one contact row of a company or project address book, plus the checked flag that pickers
 * use. DepartmentData queries these rows by gCoId and department_id to count and list a
 * department's people. SelData.of copies mid, sId, mName, mLogo and mNo into a picked person. The
 * two short constructors build a contact from just a member id, name and picture. All other fields
 * are plain getters and setters.
 */
package cn.dorbetec.contactmodule.contact.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;
import java.util.List;

/**
 * A contact of a company or project address book, kept in the local table.
 */
@Table(name = "enterprise_contact")
public class EnterpriseContact extends BaseData {

    private static final long serialVersionUID = 1L;

    @Id
    private String id;
    /**
     * DepartmentData counts rows where this is NULL as having no department, under the "NODEP"
     * entry.
     */
    private String department_id;
    private String sId;
    private String mName;
    /**
     * The member id; DepartmentData's tree nodes and selection checks use it to identify the
     * person.
     */
    private String mid;
    /**
     * Only getChecked reads it; its default is false.
     */
    private boolean checked;
    private Integer projectMemberType;
    private String pjId;
    private Integer status;
    private String mLogo;
    private String mNo;
    /**
     * The company id that DepartmentData's queries compare with the department's gCoId or coId.
     */
    private String gCoId;
    private String department_name;
    private List<Object> deptIdList;
    private String departIds;
    private String teamId;
    private String abbName;
    /**
     * A primitive int, so it reads 0 until it is set, never null.
     */
    private int sType;
    private String memberPicUuid;
    private String name;
    private String mobile;
    /**
     * Kept separately from gCoId; DepartmentData's queries match gCoId, not this.
     */
    private String coId;
    private String sign;
    private Integer attentStatus;

    /**
     * Declaring the other constructors removes the implicit no-argument one, so it is written out
     * for code that fills the fields through setters.
     */
    public EnterpriseContact() {
    }

    /** A contact known by its member id, name and picture (as a picker hands it back). */
    public EnterpriseContact(String mid, String mName, String mLogo) {
        // Only these three fields are set; every other field keeps its default (null, false or 0).
        this.mid = mid;
        this.mName = mName;
        this.mLogo = mLogo;
    }

    /** The contact of a member of the member list. */
    public EnterpriseContact(cn.dorbetec.contactmodule.member.data.MemberData member) {
        // Delegates to the three-argument constructor; a null member throws a NullPointerException
        // when getMid is called.
        this(member.getMid(), member.getmName(), member.getmLogo());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Integer getProjectMemberType() {
        return projectMemberType;
    }

    public void setProjectMemberType(Integer projectMemberType) {
        this.projectMemberType = projectMemberType;
    }

    public String getmLogo() {
        return mLogo;
    }

    public void setmLogo(String mLogo) {
        this.mLogo = mLogo;
    }

    public String getmNo() {
        return mNo;
    }

    public void setmNo(String mNo) {
        this.mNo = mNo;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public List<Object> getDeptIdList() {
        return deptIdList;
    }

    public void setDeptIdList(List<Object> deptIdList) {
        this.deptIdList = deptIdList;
    }

    public String getDepartIds() {
        return departIds;
    }

    public void setDepartIds(String departIds) {
        this.departIds = departIds;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getAbbName() {
        return abbName;
    }

    public void setAbbName(String abbName) {
        this.abbName = abbName;
    }

    public int getsType() {
        return sType;
    }

    public void setsType(int sType) {
        this.sType = sType;
    }

    public String getMemberPicUuid() {
        return memberPicUuid;
    }

    public void setMemberPicUuid(String memberPicUuid) {
        this.memberPicUuid = memberPicUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Integer getAttentStatus() {
        return attentStatus;
    }

    public void setAttentStatus(Integer attentStatus) {
        this.attentStatus = attentStatus;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

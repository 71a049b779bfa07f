/*
 * Bundles an organization's module code, project id and title with member id lists, a single flag,
 * a member cap and a department list. It can cross Android component boundaries as a Parcelable.
 * Parceling writes the whole object as one string from toString() and rebuilds it through
 * BaseData.fromString. A field therefore reaches the receiver only if that string round trip keeps
 * it.
 */
package cn.dorbetec.contactmodule.data;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;

import java.util.List;

/**
 * Parameters naming an organization (module, id, company).
 */
public class OrganizationParams extends BaseData implements android.os.Parcelable {

    private static final long serialVersionUID = 1L;

    private List<String> hideList;
    private List<String> memberList;
    private boolean single;
    private CurrentOrganizationModule currentOrgModule;
    private String title;
    private String pjId;
    private int maxMember;
    private List<Object> deptList;
    private int module;

    public OrganizationParams() {
    }

    /**
     * module is a plain int, so the no-argument constructor leaves it 0, as it leaves maxMember.
     */
    public OrganizationParams(int module) {
        this.module = module;
    }

    public List<String> getHideList() {
        return hideList;
    }

    public void setHideList(List<String> hideList) {
        this.hideList = hideList;
    }

    public List<String> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<String> memberList) {
        this.memberList = memberList;
    }

    public boolean isSingle() {
        return single;
    }

    /**
     * Returns the same field as isSingle.
     */
    public boolean getSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public CurrentOrganizationModule getCurrentOrgModule() {
        return currentOrgModule;
    }

    public void setCurrentOrgModule(CurrentOrganizationModule currentOrgModule) {
        this.currentOrgModule = currentOrgModule;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public int getMaxMember() {
        return maxMember;
    }

    public void setMaxMember(int maxMember) {
        this.maxMember = maxMember;
    }

    public List<Object> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<Object> deptList) {
        this.deptList = deptList;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    /** Travels in a Parcel as its JSON. */
    @Override
    public int describeContents() {
        // Returns 0 because only a string is written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Exactly one string goes into the Parcel, and createFromParcel reads exactly one back.
        dest.writeString(toString());
    }

    public static final Creator<OrganizationParams> CREATOR = new Creator<OrganizationParams>() {
        @Override
        public OrganizationParams createFromParcel(android.os.Parcel source) {
            // If fromString returns null, an empty OrganizationParams is returned instead. The
            // receiver never gets null, but it may get an object with every field at its initial
            // value.
            OrganizationParams params = fromString(OrganizationParams.class, source.readString());
            return params == null ? new OrganizationParams() : params;
        }

        @Override
        public OrganizationParams[] newArray(int size) {
            return new OrganizationParams[size];
        }
    };
}

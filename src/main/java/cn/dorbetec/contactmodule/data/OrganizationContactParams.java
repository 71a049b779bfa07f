/*
 * Carries the options for a contact-selection screen: company and project ids, selected and
 * unselected lists held as strings, a permission flag, a title, single mode, a view mode and a
 * module value. It moves them between components through Parcelable. writeToParcel, the Parcel
 * constructor and readFromParcel must all use exactly the same field order, or every later field
 * is read as the wrong value.
 */
package cn.dorbetec.contactmodule.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.dorbetec.enums.OrganizationContactModule;

import com.sytevio.utils.StrUtil;

public class OrganizationContactParams implements Parcelable{

    /**
     * Intended values for viewModule; a fresh instance holds 0, which matches neither constant
     * until setViewModule is called.
     */
    public static final int VIEWCOMPANY = 1;
    public static final int VIEWPROJECT = 2;

    private String coid;
    private String pjId;

    private String selectList;
    private String unSelectList;

    //是否有只查看人员权限
    private boolean isPermission;

    /**
     * Default used by the no-arg constructor; a parcel read replaces it with whatever was written,
     * including null.
     */
    private String title = "选择人员";

    private boolean isSingle;
    private int viewModule;

    /**
     * Defaults to SINGLE, but a parcel read can set it to null when -1 was written.
     */
    private OrganizationContactModule module = OrganizationContactModule.SINGLE;


    public String getCoid() {
        return coid;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public boolean isPermission() {
        return isPermission;
    }

    public void setPermission(boolean permission) {
        isPermission = permission;
    }

    public OrganizationContactParams() {
        super();
    }


    /**
     * Reads in writeToParcel order, so the two list strings come last even though they are
     * declared earlier.
     */
    protected OrganizationContactParams(Parcel in) {
        coid = in.readString();
        pjId = in.readString();
        isPermission = in.readByte() != 0;
        title = in.readString();
        isSingle = in.readByte() != 0;
        viewModule = in.readInt();
        int tmpModule = in.readInt();
        // -1 marks a null module; any other value is used as an index into values(), so it relies
        // on the enum's constant order matching the writer's.
        module = tmpModule == -1 ? null : OrganizationContactModule.values()[tmpModule];
        selectList = in.readString();
        unSelectList = in.readString();
    }

    public static final Creator<OrganizationContactParams> CREATOR = new Creator<OrganizationContactParams>() {
        @Override
        public OrganizationContactParams createFromParcel(Parcel in) {
            return new OrganizationContactParams(in);
        }

        @Override
        public OrganizationContactParams[] newArray(int size) {
            return new OrganizationContactParams[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    /**
     * Replaces a null or empty list with "" and stores it, so this getter never returns null and a
     * later writeToParcel writes "" rather than null.
     */
    public String getSelectList() {
        if (StrUtil.isEmptyOrNull(selectList)) {
            selectList = "";
        }
        return selectList;
    }

    public void setSelectList(String selectList) {
        this.selectList = selectList;
    }

    public String getUnSelectList() {
        return unSelectList;
    }

    public void setUnSelectList(String unSelectList) {
        // Null is stored as "", but the getter does not normalise, so unSelectList can still be
        // null from the default or a parcel read.
        if (StrUtil.isEmptyOrNull(unSelectList)) {
            unSelectList = "";
        }
        this.unSelectList = unSelectList;
    }

    public OrganizationContactModule getModule() {
        return module;
    }

    public void setModule(OrganizationContactModule module) {
        this.module = module;
    }

    public int getViewModule() {
        return viewModule;
    }

    public void setViewModule(int viewModule) {
        this.viewModule = viewModule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(coid);
        parcel.writeString(pjId);
        parcel.writeByte((byte) (isPermission ? 1 : 0));
        parcel.writeString(title);
        parcel.writeByte((byte) (isSingle ? 1 : 0));
        parcel.writeInt(viewModule);
        // Writes the enum ordinal, or -1 for null, which both readers turn back into null.
        parcel.writeInt(module == null ? -1 : module.ordinal());
        parcel.writeString(selectList);
        parcel.writeString(unSelectList);
    }

    /**
     * Repeats the constructor's read sequence so an existing object can be refilled in place; it
     * must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        coid = in.readString();
        pjId = in.readString();
        isPermission = in.readByte() != 0;
        title = in.readString();
        isSingle = in.readByte() != 0;
        viewModule = in.readInt();
        int tmpModule = in.readInt();
        module = tmpModule == -1 ? null : OrganizationContactModule.values()[tmpModule];
        selectList = in.readString();
        unSelectList = in.readString();
    }
}

/*
 * Carries a department-tree screen's options through intent extras as a Parcelable: single mode,
 * company id, title and a noDept flag. writeToParcel and the Parcel constructor must keep the same
 * field order, since the Parcel holds no field names.
 */
package cn.dorbetec.contactmodule.construction.data;

import com.sytevio.wq.data.BaseData;

/**
 * A department of a construction group tree.
 */
public class GroupDeptEntity extends BaseData implements android.os.Parcelable {

    private static final long serialVersionUID = 1L;

    private boolean single;
    private String coid;
    private String title;
    private boolean noDept;

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public String getCoid() {
        return coid;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isNoDept() {
        return noDept;
    }

    public void setNoDept(boolean noDept) {
        this.noDept = noDept;
    }

    public GroupDeptEntity() {
    }

    /**
     * Reads in the written order: a byte for single, coid, title, then a byte for noDept. Any
     * nonzero byte means true, and changing one side alone shifts every later field.
     */
    protected GroupDeptEntity(android.os.Parcel in) {
        single = in.readByte() != 0;
        coid = in.readString();
        title = in.readString();
        noDept = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Booleans travel as one byte each, 1 or 0, because this Parcel writes no boolean type.
        dest.writeByte((byte) (single ? 1 : 0));
        dest.writeString(coid);
        dest.writeString(title);
        dest.writeByte((byte) (noDept ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The screens read it from their extras with getParcelable. */
    public static final Creator<GroupDeptEntity> CREATOR = new Creator<GroupDeptEntity>() {
        @Override
        public GroupDeptEntity createFromParcel(android.os.Parcel in) {
            return new GroupDeptEntity(in);
        }

        @Override
        public GroupDeptEntity[] newArray(int size) {
            return new GroupDeptEntity[size];
        }
    };
}

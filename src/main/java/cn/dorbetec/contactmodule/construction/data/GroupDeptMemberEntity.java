package cn.dorbetec.contactmodule.construction.data;

import com.sytevio.wq.data.BaseData;

/**
 * A member of a department of a construction group tree.
 */
public class GroupDeptMemberEntity extends BaseData implements android.os.Parcelable {

    private static final long serialVersionUID = 1L;

    private String coid;
    private boolean single;
    private String title;
    private boolean noDept;

    public String getCoid() {
        return coid;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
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

    public GroupDeptMemberEntity() {
    }

    protected GroupDeptMemberEntity(android.os.Parcel in) {
        single = in.readByte() != 0;
        coid = in.readString();
        title = in.readString();
        noDept = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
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
    public static final Creator<GroupDeptMemberEntity> CREATOR = new Creator<GroupDeptMemberEntity>() {
        @Override
        public GroupDeptMemberEntity createFromParcel(android.os.Parcel in) {
            return new GroupDeptMemberEntity(in);
        }

        @Override
        public GroupDeptMemberEntity[] newArray(int size) {
            return new GroupDeptMemberEntity[size];
        }
    };
}

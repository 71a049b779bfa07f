package cn.dorbetec.contactmodule.construction.data;

/**
 * A member of a department of a construction group tree: the department's fields (coid, title,
 * single, noDept), read by the member screen from its extras.
 */
public class GroupDeptMemberEntity extends GroupDeptEntity {

    private static final long serialVersionUID = 1L;

    public GroupDeptMemberEntity() {
    }

    protected GroupDeptMemberEntity(android.os.Parcel in) {
        super(in);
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

package cn.dorbetec.zz.base.data;

/**
 * Parameters of a member-list load; type is a {@link cn.dorbetec.zz.base.enums.MemberContactsEnum} value.
 */
public class MembertactsParams {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package cn.dorbetec.contactmodule.construction.data;

import com.sytevio.wq.data.BaseData;

/**
 * A member of a department of a construction group tree.
 */
public class GroupDeptMemberEntity extends BaseData {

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
}

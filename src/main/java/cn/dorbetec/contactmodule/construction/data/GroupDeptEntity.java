package cn.dorbetec.contactmodule.construction.data;

import com.sytevio.wq.data.BaseData;

/**
 * A department of a construction group tree.
 */
public class GroupDeptEntity extends BaseData {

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
}

package cn.dorbetec.contactmodule.construction.data;

import com.sytevio.wq.data.BaseData;

/**
 * What the current user may do on an object (edit, delete...), as the server answers.
 */
public class OpData extends BaseData {

    private static final long serialVersionUID = 1L;

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}

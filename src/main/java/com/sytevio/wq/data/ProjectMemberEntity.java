package com.sytevio.wq.data;

/**
 * Data object ProjectMemberEntity: the properties its callers read and write.
 */
public class ProjectMemberEntity extends BaseData {

    private static final long serialVersionUID = 1L;

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

}

package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.data.BaseData;

public class ProjectMemberData extends BaseData {
    private String mName;

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

}

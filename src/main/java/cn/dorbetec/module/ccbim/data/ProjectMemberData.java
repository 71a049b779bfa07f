/*
 * Plain holder for a member record with two string fields, mName and gCoId. It extends BaseData
 * and has only getters and setters.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.data.BaseData;

public class ProjectMemberData extends BaseData {
    private String mName;
    private String gCoId;

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

}

package cn.dorbetec.contactmodule.worker.data;

import com.sytevio.wq.data.BaseData;

/**
 * A manager or member of a worker project.
 */
public class WorkerProjectMember extends BaseData {

    private static final long serialVersionUID = 1L;

    private String memberId;
    private String gCoId;
    private String mName;
    private String mLogo;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmLogo() {
        return mLogo;
    }

    public void setmLogo(String mLogo) {
        this.mLogo = mLogo;
    }
}

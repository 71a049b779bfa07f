package cn.dorbetec.contactmodule.worker.data;

import cn.dorbetec.contactmodule.contact.data.SelData;

/**
 * A manager or member of a worker project, as a selectable person (name and picture from SelData).
 */
public class WorkerProjectMember extends SelData {

    private static final long serialVersionUID = 1L;

    private String memberId;
    private String gCoId;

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
}

package cn.dorbetec.zz.progress.data;

import com.sytevio.wq.data.BaseData;

public class FlowInformedPersonVo extends BaseData {
    private boolean check;
    private String flowApplyId;
    private String memberId;
    private String memberName;
    private String memberPic;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getFlowApplyId() {
        return flowApplyId;
    }

    public void setFlowApplyId(String flowApplyId) {
        this.flowApplyId = flowApplyId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

}

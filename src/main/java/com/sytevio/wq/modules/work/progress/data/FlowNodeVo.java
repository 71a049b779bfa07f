/*
 * Describes one node of a flow application: the member at that node (id, name, picture), the
 * flowApplyId, its orderNo and a checked flag. ProgressDetailsHeadData holds a list of these as
 * flowNodes.
 */
package com.sytevio.wq.modules.work.progress.data;

import com.sytevio.wq.data.BaseData;

public class FlowNodeVo extends BaseData {
    private String flowApplyId;
    private String memberId;
    private String memberName;
    private String memberPic;
    /**
     * orderNo and checked are primitives, so an unset node reads as order 0 and unchecked. Nothing
     * here sorts by orderNo.
     */
    private int orderNo;
    private boolean checked;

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

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}

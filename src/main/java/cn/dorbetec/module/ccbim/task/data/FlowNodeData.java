/*
 * Holds one flow node: an id, an int approvalState, a memberId and an orderNum, all with plain
 * getters and setters.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.sytevio.wq.data.BaseData;

public class FlowNodeData extends BaseData {
    private String id;
    private int approvalState;
    private String memberId;
    /**
     * A String, so comparing two values compares text: "10" sorts before "9" unless both are first
     * parsed to numbers.
     */
    private String orderNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getApprovalState() {
        return approvalState;
    }

    public void setApprovalState(int approvalState) {
        this.approvalState = approvalState;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

}

/*
 * One step of an approval flow, pairing an approver id with an order number. Instances fill the
 * flowNodes list of AcceptAddRequest, and the order number is kept separately from the step's
 * position in that list.
 */
package cn.dorbetec.module.ccbim.acceptance.data;

public class FlowNodeItemForm {
    private String approverId;
    private Integer orderNo;

    public String getApproverId() {
        return approverId;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }
}

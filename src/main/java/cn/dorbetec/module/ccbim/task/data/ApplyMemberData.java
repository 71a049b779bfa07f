/*
 * Pairs an sId string with an int order, set either through the two-argument constructor or
 * through the setters.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.sytevio.wq.data.BaseData;

public class ApplyMemberData extends BaseData {
    public ApplyMemberData() {
    }

    public ApplyMemberData(String sId, int order) {
        this.sId = sId;
        this.order = order;
    }

    private String sId;
    /**
     * A primitive int, so with the no-argument constructor it starts at 0.
     */
    private int order;

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

}

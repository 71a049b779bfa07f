/*
 * Parameters for a bill entry on top of WorkProjectParams: a bill id, text content and a boxed
 * Long nodeDate, each stored and returned exactly as given.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class BillParams extends WorkProjectParams {
    public BillParams(Integer itype) {
        super(itype);
    }

    public BillParams() {
    }

    private String billId;
    private String content;
    /**
     * nodeDate stays null until set and is not defaulted to zero.
     */
    private Long nodeDate;

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNodeDate(Long nodeDate) {
        this.nodeDate = nodeDate;
    }

    public String getBillId() {
        return billId;
    }

    public String getContent() {
        return content;
    }

    public Long getNodeDate() {
        return nodeDate;
    }
}

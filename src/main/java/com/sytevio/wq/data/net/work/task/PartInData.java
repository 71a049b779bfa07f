package com.sytevio.wq.data.net.work.task;

import com.sytevio.wq.data.BaseData;

/**
 * Data object PartInData: the properties its callers read and write.
 */
public class PartInData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String mid;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

}

package com.sytevio.wq.modules.work.inspect.data;

import com.sytevio.wq.data.BaseData;

/**
 * The member's signature for inspection replies: whether a signature is set (flag) and the
 * picture of it (signUrl).
 */
public class InspectSignData extends BaseData {

    private boolean flag;
    private String signUrl;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }
}

package com.sytevio.wq.modules.work.mm.machineaccount.index.data;

import com.sytevio.wq.data.BaseData;

public class NodeReply extends BaseData {
    private Long gmtCreate;
    private String memberName;
    private String nodeName;

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getNodeName() {
        return nodeName;
    }
}

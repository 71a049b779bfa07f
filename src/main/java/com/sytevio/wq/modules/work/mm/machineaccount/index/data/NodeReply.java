/*
 * Describes one node entry with a creation time, the member name and the node name. gmtCreate is a
 * boxed Long, so it stays null when not set, and unboxing it into a long at that point throws.
 */
package com.sytevio.wq.modules.work.mm.machineaccount.index.data;

import com.sytevio.wq.data.BaseData;

public class NodeReply extends BaseData {
    private Long gmtCreate;
    private String memberName;
    private String nodeName;

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
}

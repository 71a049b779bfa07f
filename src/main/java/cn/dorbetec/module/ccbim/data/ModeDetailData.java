/*
 * Holds eight String values about one node, node, info, nodeId, type, isMember, versionId, cDate
 * and cId, each through a plain getter and setter.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.data.BaseData;

public class ModeDetailData extends BaseData {
    private String node;
    private String info;
    private String nodeId;
    /**
     * type and isMember are Strings, not an int or a boolean. Checks against them compare text,
     * and null must be handled.
     */
    private String type;
    private String isMember;
    private String versionId;
    /**
     * cDate and cId keep the lowercase c in their accessors, getcDate and getcId. cDate is a
     * String, and no date parsing happens here.
     */
    private String cDate;
    private String cId;

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsMember() {
        return isMember;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getcDate() {
        return cDate;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

}

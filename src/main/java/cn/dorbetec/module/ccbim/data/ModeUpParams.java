/*
 * Carries five String request values, nodeType, nodeId, pjId, parentId and urls, on top of what
 * ServiceParams provides. Each sits behind a plain getter and setter.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class ModeUpParams extends ServiceParams {
    public ModeUpParams() {
    }

    /**
     * Only passes itype to the ServiceParams constructor, so the five fields here still start
     * null.
     */
    public ModeUpParams(Integer itype) {
        super(itype);
    }

    private String nodeType;
    private String nodeId;
    private String pjId;
    private String parentId;
    /**
     * urls is a single String, and nothing here splits or joins multiple values.
     */
    private String urls;

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

}

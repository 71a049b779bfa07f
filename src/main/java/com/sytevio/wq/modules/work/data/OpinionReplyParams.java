/*
 * Request parameters that carry a set of string ids plus a type string over ServiceParams. Each
 * value passes through its setter and getter unchanged, and any field not set stays null.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class OpinionReplyParams extends ServiceParams {
    public OpinionReplyParams(Integer itype) {
        super(itype);
    }

    public OpinionReplyParams() {
    }

    private String machineId;
    private String sourceId;
    private String type;
    private String upId;
    private String viewId;
    /**
     * mCoId uses getMCoId and setMCoId, with a capital M, as its accessor names, and it is null
     * until set like the other fields.
     */
    private String mCoId;

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getType() {
        return type;
    }

    public String getUpId() {
        return upId;
    }

    public String getViewId() {
        return viewId;
    }

    public String getMCoId() {
        return mCoId;
    }

    public void setMCoId(String mCoId) {
        this.mCoId = mCoId;
    }
}

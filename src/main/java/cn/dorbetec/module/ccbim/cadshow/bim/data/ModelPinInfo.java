/*
 * A plain holder of eleven values, ten strings and the int floorId, each read and written only
 * through its own getter and setter; nothing is checked or derived. Objects come either empty from
 * the no-argument constructor or partly filled from the six-argument one, with the rest set
 * afterwards through the setters.
 */
package cn.dorbetec.module.ccbim.cadshow.bim.data;

import com.sytevio.wq.data.BaseData;

public class ModelPinInfo extends BaseData {
    /**
     * Leaves every field at its default: the strings null and floorId 0.
     */
    public ModelPinInfo() {
    }

    /**
     * Sets six fields; posfile, floorId, handle, viewInfo and nodeType keep their defaults. The
     * parameter order, name first and componentId last, differs from the field order, so arguments
     * must be matched by position with care.
     */
    public ModelPinInfo(String name, String info, String floorName, String type, String nodeId, String componentId) {
        this.name = name;
        this.info = info;
        this.floorName = floorName;
        this.type = type;
        this.nodeId = nodeId;
        this.componentId = componentId;
    }

    private String posfile;
    private String floorName;
    /**
     * A primitive, so an unset floor id reads as 0 rather than null.
     */
    private int floorId;
    private String type;
    private String info;
    private String handle;
    private String nodeId;
    private String viewInfo;
    private String componentId;
    private String nodeType;
    private String name;

    public String getPosfile() {
        return posfile;
    }

    public void setPosfile(String posfile) {
        this.posfile = posfile;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public int getFloorId() {
        return floorId;
    }

    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getViewInfo() {
        return viewInfo;
    }

    public void setViewInfo(String viewInfo) {
        this.viewInfo = viewInfo;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}

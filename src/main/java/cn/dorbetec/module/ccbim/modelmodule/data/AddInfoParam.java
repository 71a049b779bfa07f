/*
 * Request parameters for adding an information record. It carries ids (mpId, nodeId, componentId,
 * floorId), a floor name and handle, text fields, a type, a position and file URLs, all as
 * Strings. It extends ServiceParams and adds only accessors, so any formatting of these values is
 * up to the caller.
 */
package cn.dorbetec.module.ccbim.modelmodule.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class AddInfoParam extends ServiceParams {
    public AddInfoParam() {
    }

    /**
     * Passes itype to the ServiceParams constructor. The no-argument form relies instead on
     * ServiceParams' own default constructor.
     */
    public AddInfoParam(Integer itype) {
        super(itype);
    }

    private String mpId;
    /**
     * Holds all file URLs in one String; this class neither joins nor splits them.
     */
    private String fileUrls;
    private String floorName;
    private String floorId;
    private String handle;
    private String info;
    private String viewInfo;
    private String nodeId;
    private String componentId;
    /**
     * type is a String, not an int code, so a numeric code must be turned into text before setting
     * it.
     */
    private String type;
    private String description;
    /**
     * position is a plain String; any coordinate format is decided outside this class.
     */
    private String position;

    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    public String getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getViewInfo() {
        return viewInfo;
    }

    public void setViewInfo(String viewInfo) {
        this.viewInfo = viewInfo;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

}

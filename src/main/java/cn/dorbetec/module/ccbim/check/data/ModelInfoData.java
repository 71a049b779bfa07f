/*
 * Holds five String values about a model view, info, floorId, floorName, viewinfo and versionId,
 * each passed through a plain getter and setter.
 */
package cn.dorbetec.module.ccbim.check.data;

import com.sytevio.wq.data.BaseData;

public class ModelInfoData extends BaseData {
    private String info;
    private String floorId;
    private String floorName;
    /**
     * A raw String. Nothing here parses it or links it to the ViewInfoData type, which declares no
     * fields of its own.
     */
    private String viewinfo;
    private String versionId;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getViewinfo() {
        return viewinfo;
    }

    public void setViewinfo(String viewinfo) {
        this.viewinfo = viewinfo;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

}

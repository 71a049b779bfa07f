/*
 * Holds one node of a floor listing. floors and units are lists of this same type, so each entry
 * can carry its own nested floors and units to any depth. The class only stores values; the
 * one-argument constructor sets just the project name and leaves every other field null.
 */
package cn.dorbetec.module.ccbim.rectify.data;

import cn.dorbetec.module.ccbim.check.data.FileInfoData;
import com.sytevio.wq.data.BaseData;
import java.util.List;

public class FloorData extends BaseData {
    public FloorData() {
    }

    public FloorData(String projectName) {
        this.projectName = projectName;
    }

    private String floorId;
    private String floorName;
    private String projectName;
    private String unit;
    /**
     * Both lists are null until set, so code walking the tree needs a null check before iterating.
     */
    private List<FloorData> floors;
    private List<FloorData> units;
    private FileInfoData fileInfo;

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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<FloorData> getFloors() {
        return floors;
    }

    public void setFloors(List<FloorData> floors) {
        this.floors = floors;
    }

    public List<FloorData> getUnits() {
        return units;
    }

    public void setUnits(List<FloorData> units) {
        this.units = units;
    }

    public FileInfoData getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileInfoData fileInfo) {
        this.fileInfo = fileInfo;
    }

}

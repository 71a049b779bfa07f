/*
 * Holds the detail of one quality inspection: the stage, project, floor and floor-unit names, a
 * list of check items in the expandable-view item type, and a list of inspection records. Both
 * lists are stored and returned by reference and are null until set.
 */
package cn.dorbetec.module.ccbim.check.data;

import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;
import com.sytevio.wq.data.BaseData;
import java.util.List;

public class QualityInspectionInfoData extends BaseData {
    private String stage;
    private String projectName;
    private String floorName;
    /**
     * Typed as ExpandItemData from the view.expandable package rather than as a type from this
     * data package.
     */
    private List<ExpandItemData> checkItems;
    /**
     * Exposed through the generic accessor pair getList and setList. Its elements are
     * InspectionRecordData records.
     */
    private List<InspectionRecordData> list;
    private String floorUnit;

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public List<ExpandItemData> getCheckItems() {
        return checkItems;
    }

    public void setCheckItems(List<ExpandItemData> checkItems) {
        this.checkItems = checkItems;
    }

    public List<InspectionRecordData> getList() {
        return list;
    }

    public void setList(List<InspectionRecordData> list) {
        this.list = list;
    }

    public String getFloorUnit() {
        return floorUnit;
    }

    public void setFloorUnit(String floorUnit) {
        this.floorUnit = floorUnit;
    }

}

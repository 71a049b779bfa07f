/*
 * Carries the filter and sort choices for an inspection query as a serializable bean. The four
 * list getters create an empty ArrayList on first read and keep it, so callers can add values to
 * the returned list without a null check; the other fields are returned exactly as stored.
 */
package cn.dorbetec.module.ccbim.check.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InspectionFilterRequest implements Serializable {

    private List<Integer> subProjectList;
    private List<String> floorList;
    private String floorUnitList;

    private List<String> stageList;
    private List<String> inspectorList;
    private Integer orderBy;

    private Long inspectionDate;

    /**
     * A setter given null restores the lazy case: the next get stores and returns a fresh empty
     * list, e.g. setSubProjectList(null) then getSubProjectList().add(3) leaves [3].
     */
    public List<Integer> getSubProjectList() {
        if (subProjectList == null)
            subProjectList = new ArrayList<>();
        return subProjectList;
    }

    public void setSubProjectList(List<Integer> subProjectList) {
        this.subProjectList = subProjectList;
    }


    public List<String> getFloorList() {
        if (floorList == null)
            floorList = new ArrayList<>();
        return floorList;
    }

    public void setFloorList(List<String> floorList) {
        this.floorList = floorList;
    }

    public List<String> getStageList() {
        if (stageList == null)
            stageList = new ArrayList<>();
        return stageList;
    }

    public void setStageList(List<String> stageList) {
        this.stageList = stageList;
    }

    public List<String> getInspectorList() {
        if (inspectorList == null)
            inspectorList = new ArrayList<>();
        return inspectorList;
    }

    public void setInspectorList(List<String> inspectorList) {
        this.inspectorList = inspectorList;
    }

    public Integer getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(Integer orderBy) {
        this.orderBy = orderBy;
    }

    public Long getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(Long inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    /**
     * Unlike the list fields, this is a plain String with no lazy default and can be null.
     */
    public String getFloorUnitList() {
        return floorUnitList;
    }

    public void setFloorUnitList(String floorUnitList) {
        this.floorUnitList = floorUnitList;
    }
}

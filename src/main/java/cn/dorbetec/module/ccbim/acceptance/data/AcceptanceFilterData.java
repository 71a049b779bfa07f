/*
 * Carries the filter choices for an acceptance list as plain lists: a tree of check items, plus
 * flat lists of sub-projects, floors, floor units and sub-contractors. The nested beans describe
 * single entries. No method here validates, copies or fills a list, so each list is null until its
 * setter runs, and each getter returns the stored list itself.
 */
package cn.dorbetec.module.ccbim.acceptance.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class AcceptanceFilterData extends BaseData {
    /**
     * Tree-shaped, unlike the other lists: each entry may hold further entries in its own
     * childNodes.
     */
    private List<QsInspectionCheckItemVo> checkItems;
    /**
     * Shares CheckItemsBean with subContractors, so the two lists are told apart only by the field
     * that holds them, not by the entry type.
     */
    private List<AcceptanceFilterData.CheckItemsBean> subProjects;
    private List<AcceptanceFilterData.FloorBean> floors;
    private List<AcceptanceFilterData.UnitBean> floorUnits;
    private List<AcceptanceFilterData.CheckItemsBean> subContractors;

    public List<QsInspectionCheckItemVo> getCheckItems() {
        return checkItems;
    }

    public void setCheckItems(List<QsInspectionCheckItemVo> checkItems) {
        this.checkItems = checkItems;
    }

    public List<AcceptanceFilterData.CheckItemsBean> getSubProjects() {
        return subProjects;
    }

    public void setSubProjects(List<AcceptanceFilterData.CheckItemsBean> subProjects) {
        this.subProjects = subProjects;
    }

    public List<AcceptanceFilterData.FloorBean> getFloors() {
        return floors;
    }

    public void setFloors(List<AcceptanceFilterData.FloorBean> floors) {
        this.floors = floors;
    }

    public List<AcceptanceFilterData.UnitBean> getFloorUnits() {
        return floorUnits;
    }

    public void setFloorUnits(List<AcceptanceFilterData.UnitBean> floorUnits) {
        this.floorUnits = floorUnits;
    }

    public List<AcceptanceFilterData.CheckItemsBean> getSubContractors() {
        return subContractors;
    }

    public void setSubContractors(List<AcceptanceFilterData.CheckItemsBean> subContractors) {
        this.subContractors = subContractors;
    }

    /**
     * One floor entry that pairs a name with the floorIds string.
     */
    public static class FloorBean extends BaseData {
        private String floorName;
        /**
         * A single String, set and returned as given; nothing here splits it into separate ids.
         */
        private String floorIds;

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getFloorIds() {
            return floorIds;
        }

        public void setFloorIds(String floorIds) {
            this.floorIds = floorIds;
        }

    }

    public static class CheckItemsBean extends BaseData {
        public CheckItemsBean() {
        }

        /**
         * Fills mid, name and type only, so key and values stay null. The no-argument constructor
         * above leaves type at 0.
         */
        public CheckItemsBean(String mid, String name, int type) {
            this.mid = mid;
            this.name = name;
            this.type = type;
        }

        private int type;
        private String key;
        private String name;
        private String mid;
        /**
         * Null until setValues is called, so callers reading it must allow for that.
         */
        private List<Integer> values;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public List<Integer> getValues() {
            return values;
        }

        public void setValues(List<Integer> values) {
            this.values = values;
        }

    }

    /**
     * One floor unit entry: display text in unit and an id in qsFloorUnitId, both Strings that may
     * be null.
     */
    public static class UnitBean extends BaseData {
        private String unit;
        private String qsFloorUnitId;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getQsFloorUnitId() {
            return qsFloorUnitId;
        }

        public void setQsFloorUnitId(String qsFloorUnitId) {
            this.qsFloorUnitId = qsFloorUnitId;
        }

    }
}

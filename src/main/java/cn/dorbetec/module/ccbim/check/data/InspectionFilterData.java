/*
 * Carries the option lists used to filter inspections. subProjects, floorUnits and inspectors
 * share the nested CheckItemsBean type, floors use FloorBean, and stages are plain Strings. Every
 * list field starts null and is stored and returned by reference, so a caller that edits a list it
 * passed in or got back also changes this object's contents. Both nested classes are static, so
 * they can be built without an enclosing instance.
 */
package cn.dorbetec.module.ccbim.check.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class InspectionFilterData extends BaseData {
    /**
     * The same CheckItemsBean shape is reused for three different kinds of option, so code reading
     * a bean must know which list it came from.
     */
    private List<InspectionFilterData.CheckItemsBean> subProjects;
    private List<InspectionFilterData.FloorBean> floors;
    private List<InspectionFilterData.CheckItemsBean> floorUnits;
    private List<String> stages;
    private List<InspectionFilterData.CheckItemsBean> inspectors;

    public List<InspectionFilterData.CheckItemsBean> getSubProjects() {
        return subProjects;
    }

    public void setSubProjects(List<InspectionFilterData.CheckItemsBean> subProjects) {
        this.subProjects = subProjects;
    }

    public List<InspectionFilterData.FloorBean> getFloors() {
        return floors;
    }

    public void setFloors(List<InspectionFilterData.FloorBean> floors) {
        this.floors = floors;
    }

    public List<InspectionFilterData.CheckItemsBean> getFloorUnits() {
        return floorUnits;
    }

    public void setFloorUnits(List<InspectionFilterData.CheckItemsBean> floorUnits) {
        this.floorUnits = floorUnits;
    }

    public List<String> getStages() {
        return stages;
    }

    public void setStages(List<String> stages) {
        this.stages = stages;
    }

    public List<InspectionFilterData.CheckItemsBean> getInspectors() {
        return inspectors;
    }

    public void setInspectors(List<InspectionFilterData.CheckItemsBean> inspectors) {
        this.inspectors = inspectors;
    }

    /**
     * One floor option. floorIds is a single String, and nothing here parses it.
     */
    public static class FloorBean extends BaseData {
        private String floorName;
        private String floorIds;
        private String qsFloorId;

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

        public String getQsFloorId() {
            return qsFloorId;
        }

        public void setQsFloorId(String qsFloorId) {
            this.qsFloorId = qsFloorId;
        }

    }

    public static class CheckItemsBean extends BaseData {
        public CheckItemsBean() {
        }

        /**
         * Sets only mid, name and type, so id, unit and qsFloorUnitId stay null. The no-arg
         * constructor above also leaves type at 0.
         */
        public CheckItemsBean(String mid, String name, int type) {
            this.mid = mid;
            this.name = name;
            this.type = type;
        }

        /**
         * type is a primitive int and reads 0 when unset. id is a boxed Integer that can be null,
         * so it must be checked before unboxing.
         */
        private int type;
        private String mid;
        private String name;
        private Integer id;
        private String unit;
        private String qsFloorUnitId;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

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

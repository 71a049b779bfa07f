/*
 * Holds the option lists a rectify filter is built from, as a BaseData object with plain getters
 * and setters and no other logic. Four lists (subProjects, floorUnits, checkItems, subContractors)
 * share the nested CheckItemsBean type. Floors use FloorBean and principals use PrincipalsBean. No
 * field is initialised, so each list is null until its setter runs. Getters hand back the stored
 * list itself, so changes made through a getter's result show up in this object.
 */
package cn.dorbetec.module.ccbim.rectify.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class RectifyFilterData extends BaseData {
    /**
     * This list, floorUnits, checkItems and subContractors all use CheckItemsBean, so each entry
     * carries every CheckItemsBean field whether or not its list fills it.
     */
    private List<RectifyFilterData.CheckItemsBean> subProjects;
    /**
     * Floors use the smaller FloorBean, which holds only a floorName and a qsFloorId.
     */
    private List<RectifyFilterData.FloorBean> floors;
    private List<RectifyFilterData.CheckItemsBean> floorUnits;
    private List<RectifyFilterData.CheckItemsBean> checkItems;
    private List<RectifyFilterData.CheckItemsBean> subContractors;
    private List<RectifyFilterData.PrincipalsBean> principals;

    public List<RectifyFilterData.CheckItemsBean> getSubProjects() {
        return subProjects;
    }

    public void setSubProjects(List<RectifyFilterData.CheckItemsBean> subProjects) {
        this.subProjects = subProjects;
    }

    public List<RectifyFilterData.FloorBean> getFloors() {
        return floors;
    }

    public void setFloors(List<RectifyFilterData.FloorBean> floors) {
        this.floors = floors;
    }

    public List<RectifyFilterData.CheckItemsBean> getFloorUnits() {
        return floorUnits;
    }

    public void setFloorUnits(List<RectifyFilterData.CheckItemsBean> floorUnits) {
        this.floorUnits = floorUnits;
    }

    public List<RectifyFilterData.CheckItemsBean> getCheckItems() {
        return checkItems;
    }

    public void setCheckItems(List<RectifyFilterData.CheckItemsBean> checkItems) {
        this.checkItems = checkItems;
    }

    public List<RectifyFilterData.CheckItemsBean> getSubContractors() {
        return subContractors;
    }

    public void setSubContractors(List<RectifyFilterData.CheckItemsBean> subContractors) {
        this.subContractors = subContractors;
    }

    public List<RectifyFilterData.PrincipalsBean> getPrincipals() {
        return principals;
    }

    public void setPrincipals(List<RectifyFilterData.PrincipalsBean> principals) {
        this.principals = principals;
    }

    /**
     * One entry in a filter list. Which of its fields are set depends on the code that fills the
     * list.
     */
    public static class CheckItemsBean extends BaseData {
        public CheckItemsBean() {
        }

        /**
         * Builds an entry from just mid, name and type. Every other field keeps its default, so
         * parentId is 0, and id, key, unit, projectName, floorName, qsFloorUnitId and values are
         * null.
         */
        public CheckItemsBean(String mid, String name, int type) {
            this.mid = mid;
            this.name = name;
            this.type = type;
        }

        /**
         * A primitive int, so a value left unset reads as 0 and can't be told apart from a real 0.
         */
        private int parentId;
        private String id;
        private String name;
        private String projectName;
        private String floorName;
        /**
         * Also a primitive, so unset means 0.
         */
        private int type;
        private String unit;
        private String key;
        private String mid;
        private String qsFloorUnitId;
        /**
         * Null unless set; setValues stores the given list, not a copy.
         */
        private List<Integer> values;

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getQsFloorUnitId() {
            return qsFloorUnitId;
        }

        public void setQsFloorUnitId(String qsFloorUnitId) {
            this.qsFloorUnitId = qsFloorUnitId;
        }

        public List<Integer> getValues() {
            return values;
        }

        public void setValues(List<Integer> values) {
            this.values = values;
        }

    }

    /**
     * A principals entry, holding only a name and a mid.
     */
    public static class PrincipalsBean extends BaseData {
        private String name;
        private String mid;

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

    }

    /**
     * A floors entry holding a floorName and a qsFloorId, both null until set.
     */
    public static class FloorBean extends BaseData {
        private String floorName;
        private String qsFloorId;

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getQsFloorId() {
            return qsFloorId;
        }

        public void setQsFloorId(String qsFloorId) {
            this.qsFloorId = qsFloorId;
        }

    }
}

/*
 * Holds one RectifyProbremItem: an int id, a serialNo string and a list of check items, each with
 * getters and setters and no further logic. Its CheckItemsBean is its own nested type, separate
 * from the one in RectifyFilterData, and carries only name, projectName, floorName, id and
 * parentId.
 */
package cn.dorbetec.module.ccbim.rectify.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class RectifyProbremItem extends BaseData {
    /**
     * A primitive int, so an unset id reads as 0; the nested check items use a String id instead.
     */
    private int id;
    private String serialNo;
    /**
     * Null until setCheckItems runs; the getter returns the stored list itself.
     */
    private List<RectifyProbremItem.CheckItemsBean> checkItems;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public List<RectifyProbremItem.CheckItemsBean> getCheckItems() {
        return checkItems;
    }

    public void setCheckItems(List<RectifyProbremItem.CheckItemsBean> checkItems) {
        this.checkItems = checkItems;
    }

    public static class CheckItemsBean extends BaseData {
        private String name;
        private String projectName;
        private String floorName;
        private String id;
        /**
         * An int, so an unset value reads as 0, while the sibling id is a String that stays null.
         */
        private int parentId;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

    }
}

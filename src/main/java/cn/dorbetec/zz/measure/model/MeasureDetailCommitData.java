/*
 * Payload of measured point values for one item snapshot, nested three levels deep. The outer
 * object holds the item snapshot id and a list of MeasureListBean, and each MeasureListBean ties a
 * standard snapshot id and an area id to a list of PointFormListBean point id and value pairs.
 * Every getter returns the stored list itself, so changes made through a getter change this
 * object.
 */
package cn.dorbetec.zz.measure.model;

import java.util.List;

public class MeasureDetailCommitData {

    private String itemSnapshotId;
    private List<MeasureListBean> measureList;

    public String getItemSnapshotId() {
        return itemSnapshotId;
    }

    public void setItemSnapshotId(String itemSnapshotId) {
        this.itemSnapshotId = itemSnapshotId;
    }

    public List<MeasureListBean> getMeasureList() {
        return measureList;
    }

    public void setMeasureList(List<MeasureListBean> measureList) {
        this.measureList = measureList;
    }

    /**
     * Static nested, so instances are created without an enclosing MeasureDetailCommitData.
     */
    public static class MeasureListBean {

        private String standardSnapshotId;

        private String areaId;
        private List<PointFormListBean> pointFormList;

        public String getStandardSnapshotId() {
            return standardSnapshotId;
        }

        public void setStandardSnapshotId(String standardSnapshotId) {
            this.standardSnapshotId = standardSnapshotId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public List<PointFormListBean> getPointFormList() {
            return pointFormList;
        }

        public void setPointFormList(List<PointFormListBean> pointFormList) {
            this.pointFormList = pointFormList;
        }

        public static class PointFormListBean {

            private String pointId;
            /**
             * Kept as a String, so the measured value travels in whatever text form the caller
             * sets.
             */
            private String pointValue;

            public String getPointId() {
                return pointId;
            }

            public void setPointId(String pointId) {
                this.pointId = pointId;
            }

            public String getPointValue() {
                return pointValue;
            }

            public void setPointValue(String pointValue) {
                this.pointValue = pointValue;
            }
        }
    }
}

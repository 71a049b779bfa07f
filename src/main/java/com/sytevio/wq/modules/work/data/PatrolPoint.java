/*
 * Holds one patrol point together with the demand lists attached to it and its patrol state. The
 * two typed lists hold DemandImageList and DemandInfoList entries, while pointDemandList, files
 * and content are plain strings. The list setters store the given reference as is, without copying
 * it. success holds an integer code that successType turns into YES or NO with a display label.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class PatrolPoint extends BaseData {
    private String content;
    private String files;
    private String pjId;
    private List<DemandImageList> pointDemandImageList;
    private List<DemandInfoList> pointDemandInfoList;
    private String pointDemandList;
    private String pointId;
    private String pointName;
    private String position;
    /**
     * success is boxed, so it is null until set. successType.valueOf takes an int, so passing a
     * null getSuccess() throws NullPointerException on unboxing.
     */
    private Integer success;

    public String getContent() {
        return content;
    }

    public String getFiles() {
        return files;
    }

    public String getPjId() {
        return pjId;
    }

    public List<DemandImageList> getPointDemandImageList() {
        return pointDemandImageList;
    }

    public List<DemandInfoList> getPointDemandInfoList() {
        return pointDemandInfoList;
    }

    public String getPointDemandList() {
        return pointDemandList;
    }

    public String getPointId() {
        return pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPosition() {
        return position;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public void setPointDemandImageList(List<DemandImageList> pointDemandImageList) {
        this.pointDemandImageList = pointDemandImageList;
    }

    public void setPointDemandInfoList(List<DemandInfoList> pointDemandInfoList) {
        this.pointDemandInfoList = pointDemandInfoList;
    }

    public void setPointDemandList(String pointDemandList) {
        this.pointDemandList = pointDemandList;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    /**
     * Maps the success code to a patrol state: 1 means patrolled and 2 means not patrolled, and
     * strName returns the Chinese label for each.
     */
    public enum successType {
        YES(1, "已巡检"),
        NO(2, "未巡检");

        private final int value;
        private final String strName;

        successType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }

        /**
         * Overloads the built-in name-based valueOf with a lookup by code. It scans values() in
         * order and returns NO for any code that does not match. So valueOf(1) gives YES, while
         * valueOf(0) and valueOf(3) both give NO.
         */
        public static successType valueOf(int value) {
            for (successType e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return NO;
        }
    }

    public PatrolPoint() {
    }

    /**
     * Sets only the id and the name, leaving the lists, the strings and success as null.
     */
    public PatrolPoint(String pointId, String pointName) {
        this.pointId = pointId;
        this.pointName = pointName;
    }
}

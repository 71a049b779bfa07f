/*
 * Pairs a mark id with its list of SubwaySegmentData records; the setters store the given
 * references as they are, with no copying or null checks.
 */
package cn.dorbetec.zz.subwayquality.data;

import java.util.List;

public class SubwayMarkList {

    private String markId;
    private List<SubwaySegmentData> records;

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public void setRecords(List<SubwaySegmentData> records) {
        this.records = records;
    }

    public String getMarkId() {
        return markId;
    }

    public List<SubwaySegmentData> getRecords() {
        return records;
    }
}

/*
 * Holds one row of an inspection list: the project, floor, floor-unit and stage names, a serial
 * number, a creation timestamp, per-result counts, a question count, the creator's name and the
 * inspection id. Each field is set and read through a plain accessor with no checks or conversion.
 */
package cn.dorbetec.module.ccbim.check.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class InspectionListData extends BaseData {
    private String projectName;
    private String floorName;
    private String floorUnit;
    private String stage;
    private String serialNo;
    /**
     * Boxed Long, so it is null when never set, and unboxing it without a check throws
     * NullPointerException.
     */
    private Long createTimeStamp;
    /**
     * Each ResultStatsData entry pairs a resultType with a count. The list is stored and returned
     * by reference.
     */
    private List<ResultStatsData> resultStats;
    /**
     * Held as a String rather than a number, so callers must parse it before doing any arithmetic.
     */
    private String questionNum;
    private String creatorName;
    /**
     * Primitive int, so an unset id reads as 0.
     */
    private int inspectionId;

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

    public String getFloorUnit() {
        return floorUnit;
    }

    public void setFloorUnit(String floorUnit) {
        this.floorUnit = floorUnit;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public Long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(Long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public List<ResultStatsData> getResultStats() {
        return resultStats;
    }

    public void setResultStats(List<ResultStatsData> resultStats) {
        this.resultStats = resultStats;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public int getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(int inspectionId) {
        this.inspectionId = inspectionId;
    }

}

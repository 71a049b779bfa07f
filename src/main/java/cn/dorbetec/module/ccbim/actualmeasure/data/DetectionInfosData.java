/*
 * Holds one detection record: ids, point counts, a point-details string, creator and creation
 * time, a list of points and a detail flag. Two getters fill in defaults lazily: getPoints turns a
 * null count into 0 and getPointsList creates an empty list on first use, so callers of these two
 * never receive null. The other getters return their fields exactly as set.
 */
package cn.dorbetec.module.ccbim.actualmeasure.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class DetectionInfosData extends BaseData {

    @Id
    @JSONField(name = "id")
    private int qsId = -1;
    private Integer qsDetectionId;
    private Integer qsSysDetectionId;
    /**
     * Starts at 0, but setPoints(null) can still clear it, which getPoints then undoes.
     */
    private Integer points = 0;
    private Integer qualifiedPoints;
    /**
     * Kept as raw text; pointsList is a separate field and is not derived from this string here.
     */
    private String pointsDetails;
    private String creator;
    private String createTime;
    private List<PointDetailData> pointsList;
    /**
     * False by default; its accessors are named isDetail and setDetail.
     */
    private boolean isDetail = false;

    public int getQsId() {
        return qsId;
    }

    public void setQsId(int qsId) {
        this.qsId = qsId;
    }

    public Integer getQsDetectionId() {
        return qsDetectionId;
    }

    public void setQsDetectionId(Integer qsDetectionId) {
        this.qsDetectionId = qsDetectionId;
    }

    public Integer getQsSysDetectionId() {
        return qsSysDetectionId;
    }

    public void setQsSysDetectionId(Integer qsSysDetectionId) {
        this.qsSysDetectionId = qsSysDetectionId;
    }

    public Integer getPoints() {
        // The replacement writes the field itself, so later reads return the same 0.
        if (points==null){
            points =0;
        }
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getQualifiedPoints() {
        return qualifiedPoints;
    }

    public void setQualifiedPoints(Integer qualifiedPoints) {
        this.qualifiedPoints = qualifiedPoints;
    }

    public String getPointsDetails() {
        return pointsDetails;
    }

    public void setPointsDetails(String pointsDetails) {
        this.pointsDetails = pointsDetails;
    }


    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<PointDetailData> getPointsList() {
        // The list is created once and stored, so items added to the returned list stay on this
        // object.
        if (pointsList==null){
            pointsList = new ArrayList<>();
        }
        return pointsList;
    }

    public void setPointsList(List<PointDetailData> pointsList) {
        this.pointsList = pointsList;
    }

    public boolean isDetail() {
        return isDetail;
    }

    public void setDetail(boolean detail) {
        isDetail = detail;
    }
}

/*
 * Describes one measurement point: an id, two info strings, a result code, four named value
 * strings and a color. MeasurePointActivity picks one of criterion, measure, mensurate or standard
 * by matching a form field's name exactly, and paints that text red when result is 0. Accessors
 * are plain, and apart from the id no field has a default.
 */
package cn.dorbetec.module.ccbim.actualmeasure.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.wq.data.BaseData;

public class PointDetailData extends BaseData {
    @Id
    @JSONField(name = "id")
    private long pointId = -1;
    private String info;
    private String viewinfo;
    /**
     * An Integer, so it is null until set; the activity compares it with 0 to choose red text.
     */
    private Integer result;
    /**
     * These four strings are chosen by the exact names "criterion", "measure", "mensurate" and
     * "standard" in the activity's binding code.
     */
    private String criterion;
    private String measure;
    private String mensurate;
    private String standard;
    private String color;

    public long getPointId() {
        return pointId;
    }

    public void setPointId(long pointId) {
        this.pointId = pointId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getViewinfo() {
        return viewinfo;
    }

    public void setViewinfo(String viewinfo) {
        this.viewinfo = viewinfo;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public String getCriterion() {
        return criterion;
    }

    public void setCriterion(String criterion) {
        this.criterion = criterion;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getMensurate() {
        return mensurate;
    }

    public void setMensurate(String mensurate) {
        this.mensurate = mensurate;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}

/*
 * Describes one detection item: point and group counts, text fields for formula, standard and
 * rule, a nested detail object and a list of form fields, all as plain stored values. Nothing here
 * evaluates formula or rule; they stay text.
 */
package cn.dorbetec.module.ccbim.actualmeasure.data;

import cn.dorbetec.module.ccbim.task.data.FormData;
import com.sytevio.wq.data.BaseData;
import java.util.List;

public class DetectionData extends BaseData {
    /**
     * Held by reference: the getter returns the same object, so changes made through it show up
     * here.
     */
    private DetectionInfosData detailInfoVo;
    /**
     * points and groupNum are ints that read 0 when unset; nothing here relates them to each
     * other.
     */
    private int points;
    private int groupNum;
    private String name;
    /**
     * An Integer, so it is null until set, and unboxing it then throws.
     */
    private Integer qsSysDetectionId;
    private String formula;
    private String standard;
    private String rule;
    /**
     * A list of FormData entries; it is null until setFormFieldInfoVos runs.
     */
    private List<FormData> formFieldInfoVos;

    public DetectionInfosData getDetailInfoVo() {
        return detailInfoVo;
    }

    public void setDetailInfoVo(DetectionInfosData detailInfoVo) {
        this.detailInfoVo = detailInfoVo;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getQsSysDetectionId() {
        return qsSysDetectionId;
    }

    public void setQsSysDetectionId(Integer qsSysDetectionId) {
        this.qsSysDetectionId = qsSysDetectionId;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<FormData> getFormFieldInfoVos() {
        return formFieldInfoVos;
    }

    public void setFormFieldInfoVos(List<FormData> formFieldInfoVos) {
        this.formFieldInfoVos = formFieldInfoVos;
    }

}

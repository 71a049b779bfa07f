/*
 * Holds a project check summary: a list field kept as a String plus four nullable Integer counts,
 * with plain getters and setters on top of BaseData.
 */
package cn.dorbetec.machine.mm.assistant.company.inspectsum.data;

import com.sytevio.wq.data.BaseData;

public class ProjectCheckSum extends BaseData {

    private String list;
    /**
     * Integer rather than int, so a missing value stays null and callers must check before
     * unboxing.
     */
    private Integer finishCount;
    private Integer normalCount;
    private Integer noInspectProject;
    private Integer hasInspectProject;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public Integer getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(Integer finishCount) {
        this.finishCount = finishCount;
    }

    public Integer getNormalCount() {
        return normalCount;
    }

    public void setNormalCount(Integer normalCount) {
        this.normalCount = normalCount;
    }

    public Integer getNoInspectProject() {
        return noInspectProject;
    }

    public void setNoInspectProject(Integer noInspectProject) {
        this.noInspectProject = noInspectProject;
    }

    public Integer getHasInspectProject() {
        return hasInspectProject;
    }

    public void setHasInspectProject(Integer hasInspectProject) {
        this.hasInspectProject = hasInspectProject;
    }
}

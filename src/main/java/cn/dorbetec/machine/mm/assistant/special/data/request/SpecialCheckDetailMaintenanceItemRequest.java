/*
 * Request holder for maintenance on a detail item. It carries the maintenance text, a template
 * result id, a special id and a list of UUID strings through plain accessors.
 */
package cn.dorbetec.machine.mm.assistant.special.data.request;

import java.util.List;

public class SpecialCheckDetailMaintenanceItemRequest {

    private String maintenanceContent;
    private int templateResultId;
    private int specialId;
    /**
     * The list is kept by reference and stays null until setMaintenanceUuid is called. Unlike the
     * header entities' list getters, it gets no empty-list default.
     */
    private List<String> maintenanceUuid;

    public List<String> getMaintenanceUuid() {
        return maintenanceUuid;
    }

    public void setMaintenanceUuid(List<String> maintenanceUuid) {
        this.maintenanceUuid = maintenanceUuid;
    }

    public String getMaintenanceContent() {
        return maintenanceContent;
    }

    public void setMaintenanceContent(String maintenanceContent) {
        this.maintenanceContent = maintenanceContent;
    }

    public int getTemplateResultId() {
        return templateResultId;
    }

    public void setTemplateResultId(int templateResultId) {
        this.templateResultId = templateResultId;
    }

    public int getSpecialId() {
        return specialId;
    }

    public void setSpecialId(int specialId) {
        this.specialId = specialId;
    }
}

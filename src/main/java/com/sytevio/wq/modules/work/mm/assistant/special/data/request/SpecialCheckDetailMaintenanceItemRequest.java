/*
 * Collects the maintenance entry for one special check: free-text content, a list of uuids, the
 * special id and the template result id. Fields are plain getter and setter state with no checks,
 * so anything unset reads back as null.
 */
package com.sytevio.wq.modules.work.mm.assistant.special.data.request;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class SpecialCheckDetailMaintenanceItemRequest extends BaseData {
    private String maintenanceContent;
    /**
     * Stored by reference, not copied, so a caller that keeps and changes the list changes this
     * request too.
     */
    private List<String> maintenanceUuid;
    private String specialId;
    private String templateResultId;

    public String getMaintenanceContent() {
        return maintenanceContent;
    }

    public void setMaintenanceContent(String maintenanceContent) {
        this.maintenanceContent = maintenanceContent;
    }

    public List<String> getMaintenanceUuid() {
        return maintenanceUuid;
    }

    public void setMaintenanceUuid(List<String> maintenanceUuid) {
        this.maintenanceUuid = maintenanceUuid;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getTemplateResultId() {
        return templateResultId;
    }

    public void setTemplateResultId(String templateResultId) {
        this.templateResultId = templateResultId;
    }
}

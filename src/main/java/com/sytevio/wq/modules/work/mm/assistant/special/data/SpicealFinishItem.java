package com.sytevio.wq.modules.work.mm.assistant.special.data;

import com.sytevio.wq.data.BaseData;

public class SpicealFinishItem extends BaseData {
    /**
     * Holds a maintenance id and a template result id as strings, which the class assigns only
     * through its two setters.
     */
    private String maintenance_id;
    private String template_result_id;

    public void setMaintenance_id(String maintenance_id) {
        this.maintenance_id = maintenance_id;
    }

    public void setTemplate_result_id(String template_result_id) {
        this.template_result_id = template_result_id;
    }
}

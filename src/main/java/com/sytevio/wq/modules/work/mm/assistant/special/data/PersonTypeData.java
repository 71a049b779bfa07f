/*
 * Holds a check name, a template id and an integer manType code, each with a getter and a setter.
 */
package com.sytevio.wq.modules.work.mm.assistant.special.data;

import com.sytevio.wq.data.BaseData;

public class PersonTypeData extends BaseData {
    private String checkName;
    /**
     * A primitive int, so an absent manType reads as 0.
     */
    private int manType;
    private String templateId;

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public int getManType() {
        return manType;
    }

    public void setManType(int manType) {
        this.manType = manType;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}

/*
 * Exposes one special-check detail item through getters only: integer flags and codes, string ids,
 * status and title, and two boolean markers. The class declares no setters or constructors, so
 * every field keeps its default (0, null or false) unless it is assigned by means other than this
 * class's own code.
 */
package com.sytevio.wq.modules.work.mm.assistant.special.entity;

import com.sytevio.wq.data.BaseData;

public class SpecialCheckDetailItemEntity extends BaseData {
    private int checkType;
    private int isChecked;
    private int isMaintenance;
    private int manType;
    private String specialId;
    private String status;
    private String templateId;
    /**
     * A single string, and the class does no splitting or parsing of it.
     */
    private String templateInfoIds;
    private String title;
    private boolean add;
    private boolean submit;

    public int getCheckType() {
        return checkType;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public int getIsMaintenance() {
        return isMaintenance;
    }

    public int getManType() {
        return manType;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getStatus() {
        return status;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateInfoIds() {
        return templateInfoIds;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAdd() {
        return add;
    }

    public boolean isSubmit() {
        return submit;
    }
}

/*
 * Holds a team's id, display name and company id as plain fields, with no checks and no defaults
 * beyond null.
 */
package com.sytevio.wq.modules.work.ls.data;

import com.sytevio.wq.data.BaseData;

/**
 * A labour team (gId) and the company it belongs to (cId).
 */
public class LaborGroupData extends BaseData {

    private String gId;
    private String name;
    private String cId;

    /**
     * With a lower-case letter after get, JavaBeans naming derives the property name gId; a getGId
     * getter would yield GId instead.
     */
    public String getgId() {
        return gId;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }
}

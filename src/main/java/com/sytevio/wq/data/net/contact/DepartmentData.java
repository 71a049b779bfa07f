/*
 * Holds five string fields of one department record, each read and written through a plain getter
 * and setter with no checks, so any of them stays null until something sets it.
 */
package com.sytevio.wq.data.net.contact;

import com.sytevio.wq.data.BaseData;

/**
 * Data object DepartmentData: the properties its callers read and write.
 */
public class DepartmentData extends BaseData {

    /**
     * Java serialization compares this value when reading an object back, so keeping it at 1L
     * avoids a version mismatch error after fields are added.
     */
    private static final long serialVersionUID = 1L;

    private String departmentId;
    private String coId;
    private String parentId;
    private String departmentName;
    private String gCoId;

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * getgCoId keeps the field's lowercase g; under JavaBeans naming this yields the property
     * gCoId, whereas getGCoId would yield GCoId.
     */
    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

}

/*
 * Carries a titled entry with an integer type code and an optional string-to-string map. A second
 * set of add* fields describes an extra add action, and a flag decides whether that action shows.
 * No method does more than store or return a field.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.BaseData;

import java.util.Map;

public class CommonData extends BaseData {

    private String title;
    private Map<String, String> businessMap;
    private int itype;
    private int addItype;
    private String addbBusinessValue;
    private String addBusinessKey;
    private String addBusinessName;
    /**
     * Defaults to true, so the add action counts as shown unless setShowAdd(false) is called.
     * Being a Boolean, it can also be set to null.
     */
    private Boolean isShowAdd = true;

    public CommonData() {

    }

    /**
     * businessMap stays null with this constructor, so readers must null-check it before
     * iterating.
     */
    public CommonData(String title, int itype) {
        this.title = title;
        this.itype = itype;
    }

    /**
     * Stores the given map reference itself, so later changes made through the caller's map show
     * up here.
     */
    public CommonData(String title, int itype, Map<String, String> businessMap) {
        this.title = title;
        this.itype = itype;
        this.businessMap = businessMap;
    }

    public Boolean getShowAdd() {
        return isShowAdd;
    }

    public void setShowAdd(Boolean showAdd) {
        isShowAdd = showAdd;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getItype() {
        return itype;
    }

    public void setItype(int itype) {
        this.itype = itype;
    }

    public Map<String, String> getBusinessMap() {
        return businessMap;
    }

    public void setBusinessMap(Map<String, String> businessMap) {
        this.businessMap = businessMap;
    }

    public int getAddItype() {
        return addItype;
    }

    public void setAddItype(int addItype) {
        this.addItype = addItype;
    }

    public String getAddBusinessKey() {
        return addBusinessKey;
    }

    public void setAddBusinessKey(String addBusinessKey) {
        this.addBusinessKey = addBusinessKey;
    }

    public String getAddbBusinessValue() {
        return addbBusinessValue;
    }

    public void setAddbBusinessValue(String addbBusinessValue) {
        this.addbBusinessValue = addbBusinessValue;
    }

    public String getAddBusinessName() {
        return addBusinessName;
    }

    public void setAddBusinessName(String addBusinessName) {
        this.addBusinessName = addBusinessName;
    }
}

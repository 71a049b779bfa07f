/*
 * Holds one punch rule's properties: its id and name, date and workday lists kept as strings, a
 * holidays value, a position string, a serialized form, a source code fromSo and the company ids
 * coId and gCoId. Nothing is validated or derived, and the Integer fields stay null until set.
 * Each list arrives as a single string in whatever format the code that writes it uses.
 */
package com.sytevio.wq.data;

/**
 * Data object PunchRule: the properties its callers read and write.
 */
public class PunchRule extends BaseData {

    private static final long serialVersionUID = 1L;

    private String dateList;
    private String ruleId;
    private String itemAtPosition;
    private String name;
    private String serializable;
    /**
     * Boxed, so null means unset. An unboxing comparison throws NullPointerException on that null.
     */
    private Integer holidays;
    private String workdayList;
    /** where the rule comes from (2: the company's rule list), and its company, as the rule screens read them from the database */
    private Integer fromSo;
    private String coId;
    /**
     * Stored separately from coId; setting one leaves the other unchanged.
     */
    private String gCoId;

    public String getDateList() {
        return dateList;
    }

    public void setDateList(String dateList) {
        this.dateList = dateList;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getItemAtPosition() {
        return itemAtPosition;
    }

    public void setItemAtPosition(String itemAtPosition) {
        this.itemAtPosition = itemAtPosition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerializable() {
        return serializable;
    }

    public void setSerializable(String serializable) {
        this.serializable = serializable;
    }

    public Integer getHolidays() {
        return holidays;
    }

    public void setHolidays(Integer holidays) {
        this.holidays = holidays;
    }

    public String getWorkdayList() {
        return workdayList;
    }

    public void setWorkdayList(String workdayList) {
        this.workdayList = workdayList;
    }


    /**
     * Returns null when unset. Compare with Integer.valueOf(2).equals(getFromSo()) rather than
     * getFromSo() == 2, which unboxes and throws NullPointerException on null.
     */
    public Integer getFromSo() {
        return fromSo;
    }

    public void setFromSo(Integer fromSo) {
        this.fromSo = fromSo;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }
}

/*
 * Carries three text fields named as month, year and monthly-average lists; each is kept as a raw
 * String, so any list structure inside them has to be parsed by the reader.
 */
package cn.dorbetec.machine.mm.assistant.company.leasecontractcompany.data;

public class CopEquipHonourSum {
    private String monthList;
    private String yearList;
    private String avgMonthList;

    public String getMonthList() {
        return monthList;
    }

    public void setMonthList(String monthList) {
        this.monthList = monthList;
    }

    public String getYearList() {
        return yearList;
    }

    public void setYearList(String yearList) {
        this.yearList = yearList;
    }

    public String getAvgMonthList() {
        return avgMonthList;
    }

    public void setAvgMonthList(String avgMonthList) {
        this.avgMonthList = avgMonthList;
    }

}

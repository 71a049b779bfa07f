/*
 * Pairs a person count with a date, both as text. The two-argument constructor fills both at once;
 * the empty one leaves them null for the setters.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

public class IndexWeek {
    private String personCount;
    private String date;

    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public IndexWeek() {
    }
    
    public IndexWeek(String personCount, String date) {
        this.personCount = personCount;
        this.date = date;
    }
}

/*
 * Holds a month and a day of month as ints with no year. Nothing checks their range, so values
 * such as 13 or 0 are stored as given.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

public class WorkRcordDate {
    private int monthValue;
    private int dayOfMonth;

    public int getMonthValue() {
        return monthValue;
    }

    public void setMonthValue(int monthValue) {
        this.monthValue = monthValue;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

}

/*
 * Plain data holder for one measurement: a date, a height string and three deviation values.
 */
package cn.dorbetec.machine.mm.machineaccount.measure.data;

public class MeasureData {
    private Long date;
    private String high;
    /**
     * The forward and reverse deviations are boxed Integers that can be null. permissibleDeviation
     * below is a primitive int that reads 0 when never set, so there 0 cannot be told apart from
     * unset.
     */
    private Integer forwardDeviation;
    private Integer reverseDeviation;
    private int permissibleDeviation;

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public Integer getForwardDeviation() {
        return forwardDeviation;
    }

    public void setForwardDeviation(Integer forwardDeviation) {
        this.forwardDeviation = forwardDeviation;
    }

    public Integer getReverseDeviation() {
        return reverseDeviation;
    }

    public void setReverseDeviation(Integer reverseDeviation) {
        this.reverseDeviation = reverseDeviation;
    }

    public int getPermissibleDeviation() {
        return permissibleDeviation;
    }

    public void setPermissibleDeviation(int permissibleDeviation) {
        this.permissibleDeviation = permissibleDeviation;
    }

}

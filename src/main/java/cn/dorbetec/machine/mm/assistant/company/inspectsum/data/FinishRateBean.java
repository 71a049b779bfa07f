/*
 * Pairs a title with a count; the count is a boxed Integer, so it stays null until set, and
 * unboxing it then throws.
 */
package cn.dorbetec.machine.mm.assistant.company.inspectsum.data;

public class FinishRateBean {
    private String pTitle;
    private Integer count;

    public String getpTitle() {
        return pTitle;
    }

    public void setpTitle(String pTitle) {
        this.pTitle = pTitle;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

}

/*
 * Holds a name paired with a whole-number count, set through the setters or all at once by the
 * two-argument constructor; the count reads 0 until it is set.
 */
package cn.dorbetec.machine.mm.assistant.company.inspectsum.data;

public class CountSum {
    private int count;
    private String name;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CountSum() {
    }
    
    public CountSum(String name, int count) {
        this.name = name;
        this.count = count;
    }
    
}
